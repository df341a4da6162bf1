/*
 * Handles a tap on a profile list row: it marks the fragment's profile record and the tapped
 * interest article with the value "1", swaps the row's btnAitai image and the fragment's message
 * button image, and clears the row's own click listener.
 */
package jp.qualenex.app194;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.data.RecordData;
import app.model.Article;

class AitaiClickListener
    implements S11_ProfileMain.OnItemClickListener {
    
    /**
     * Fragment whose profile data, message button and interestList this listener updates; it is
     * set once in the constructor.
     */
    final ProfileFragment fragment;
    
    @Override
    public void onItemClick2(View view, int i) {
        // Only LinearLayout rows are handled; any other view returns with nothing changed.
        if(!(view instanceof LinearLayout))
            return;
        LinearLayout linearlayout = (LinearLayout)view;
        linearlayout.setOnClickListener(null);
        Object obj;
        ImageView imageview;
        // Integer.parseInt("0") is zero, so here and in every later such test the else branch
        // runs.
        if(Integer.parseInt("0") != 0)
        {
            obj = null;
            imageview = null;
        } else
        {
            obj = linearlayout.findViewById(R.id.btnAitai);
            imageview = (ImageView)obj;
        }
        Object obj1;
        if(Integer.parseInt("0") != 0)
        {
            obj1 = null;
        } else
        {
            // Sets the T status of the profile record held by the fragment to "1".
            obj1 = ProfileFragment.getProfileData(fragment);
            ((RecordData)obj1).setStatusT("1");
        }
        if(Integer.parseInt("0") != 0)
            obj1 = null;
        else
            obj1 = ProfileFragment.getMessageButton(fragment);
        if(Integer.parseInt("0") != 0)
        {
            obj1 = null;
            obj = null;
        } else
        {
            ((ImageView) (obj1)).setImageResource(jp.qualenex.app194.R.drawable._11_bt_content_3274);
            linearlayout.setOnClickListener(null);
        }
        imageview.setImageResource(R.drawable._20_bt_content_3225);
        if(Integer.parseInt("0") != 0)
            obj = null;
        else
            obj = fragment.interestList;
        if(Integer.parseInt("0") != 0)
        {
            obj1 = null;
            obj = null;
        } else
        {
            // Position i indexes interestList directly, so it must be within 0..size-1; the
            // article at i gets body "1" and is then stored back at the same index.
            obj1 = (Article)((ArrayList) (obj)).get(i);
            ((Article) (obj1)).setBody("1");
        }
        if(Integer.parseInt("0") != 0)
            obj1 = null;
        else
            obj = fragment.interestList;
        if(Integer.parseInt("0") != 0)
            obj = null;
        else
            ((ArrayList) (obj)).set(i, ((Article) (obj1)));
    }
    
    AitaiClickListener(ProfileFragment profilefragment) {
        super();
        fragment = profilefragment;
    }
}
