package jp.qualenex.app194;

import android.content.Context;
import android.view.View;

import storage.TextConverter;

import app.feed.BaseActivity;

import app.data.SessionStore;

class S11_00_001_01$MessageClickListener
  implements View.OnClickListener
{
  final S11_00_001_01 profile;
  final S11_00_001_01.GuestbookItem item;

  S11_00_001_01$MessageClickListener(S11_00_001_01 paramS11_00_001_01, S11_00_001_01.GuestbookItem paramGuestbookItem)
  {
    this.profile = paramS11_00_001_01;
    this.item = paramGuestbookItem;
  }

  @Override
  public void onClick(View paramView)
  {
    boolean ignored = "1".equals(this.item.extra);
    String mark = "0";
    if (ignored)
    {
      BaseActivity localActivity = this.profile;
      int flag = Integer.parseInt("0");
      Context localContext = null;
      int step;
      String pendingMark;
      StringBuilder localStringBuilder;
      if (flag != 0)
      {
        step = 8;
        pendingMark = "0";
        localStringBuilder = null;
      }
      else
      {
        localStringBuilder = new StringBuilder();
        pendingMark = "22";
        step = 2;
      }
      String name;
      int counter;
      if (step != 0)
      {
        name = this.item.name2;
        counter = 0;
      }
      else
      {
        name = null;
        counter = step + 7;
        mark = pendingMark;
      }
      S11_00_001_01$MessageClickListener listener;
      if (Integer.parseInt(mark) != 0)
      {
        counter += 10;
        listener = null;
      }
      else
      {
        localStringBuilder.append(TextConverter.convert(name));
        counter += 12;
        listener = this;
      }
      int resId;
      if (counter != 0)
      {
        localContext = listener.profile;
        resId = R.string.message_isignore;
      }
      else
      {
        resId = 1;
      }
      localActivity.showMessage(localStringBuilder.append(localContext.getString(resId)).toString());
    }
    else if (!SessionStore.getInstance().getChannel().equals(this.item.kind))
    {
      this.profile.openProfile(this.item.kind, "0");
    }
  }
}
