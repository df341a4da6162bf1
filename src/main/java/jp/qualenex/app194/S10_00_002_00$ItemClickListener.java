package jp.qualenex.app194;

import android.content.DialogInterface;
import android.widget.TextView;

import java.util.ArrayList;

class S10_00_002_00$ItemClickListener
  implements DialogInterface.OnClickListener
{
  final S10_00_002_00 outer;

  S10_00_002_00$ItemClickListener(S10_00_002_00 paramS10_00_002_00)
  {
    this.outer = paramS10_00_002_00;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    S10_00_002_00 localActivity = this.outer;
    String mark = "0";
    int flag = Integer.parseInt("0");
    ArrayList localList = null;
    int step;
    String pendingMark;
    S10_00_002_00$ItemClickListener listener;
    if (flag != 0)
    {
      step = 10;
      pendingMark = "0";
      listener = null;
    }
    else
    {
      localActivity.selectedReasonIndex = paramInt;
      step = 5;
      pendingMark = "24";
      listener = this;
    }
    TextView localTextView;
    S10_00_002_00$ItemClickListener source;
    if (step != 0)
    {
      localTextView = S10_00_002_00.getReasonButton(listener.outer);
      source = this;
    }
    else
    {
      mark = pendingMark;
      localTextView = null;
      source = null;
    }
    if (Integer.parseInt(mark) != 0)
    {
      paramInt = 1;
    }
    else
    {
      localList = S10_00_002_00.getReasons(source.outer);
    }
    localTextView.setText(((S10_00_002_00.ReportReason)localList.get(paramInt)).label);
  }
}
