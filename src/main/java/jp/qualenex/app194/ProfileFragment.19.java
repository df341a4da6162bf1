package jp.qualenex.app194;

import android.view.View;

import androidx.fragment.app.Fragment;
import app.data.AgendaItem;
import task.BackgroundTask;
import app.model.Article;
import java.util.ArrayList;

public class ProfileFragment extends Fragment implements View.OnClickListener {

    class DiaryRenderTask extends BackgroundTask<Void, Void, ArrayList<AgendaItem>> {
        /**
         * Inner (non-static) class, so each task holds a reference to its fragment; getOuter
         * exposes that instance to code running in the task.
         */
        private ProfileFragment getOuter() {
            return ProfileFragment.this;
        }
    }

    public interface OnItemClickListener {
        /**
         * Passes the tapped view, position, article and diary key together.
         */
        void onItemClick(View v, int pos, Article article, String diaryKey);
    }

    public interface IndexCallback {
        void onIndexSelected(int index);
    }

    public interface BooleanCallback {
        void onResult(boolean value);
    }
}
