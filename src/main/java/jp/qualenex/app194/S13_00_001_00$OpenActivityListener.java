package jp.qualenex.app194;

import android.content.Intent;
import android.view.View;

class S13_00_001_00$OpenActivityListener implements View.OnClickListener
{
    final S13_00_001_00 outer;

    S13_00_001_00$OpenActivityListener(S13_00_001_00 $outer)
    {
        outer = $outer;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(outer, S12_00_001_00.class);
        intent.setFlags(0x14000000);
        if(!"".equals(S13_00_001_00.getLabel(outer)))
        {
            intent.putExtra(S12_00_001_00.EXTRA_KEY_SOURCE, S13_00_001_00.getLabel(outer));
        } else
        {
            String s = outer.getIntent().getStringExtra(S12_00_001_00.EXTRA_KEY_SOURCE);
            if(s != null)
                intent.putExtra(S12_00_001_00.EXTRA_KEY_SOURCE, s);
        }
        outer.startActivity(intent);
        outer.overridePendingTransition(0, 0);
        outer.finish();
    }
}
