package jp.qualenex.app194.view;

import lang.StringDecoder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import jp.qualenex.app194.R;

import java.util.ArrayList;
import java.util.List;

public class ListDialogFragment extends DialogFragment {

    public class ItemAdapter extends ArrayAdapter<String> {
        private LayoutInflater inflater;

        public ItemAdapter(Context context, int resId, List<String> items) {
            super(context, resId, items);
            int seed = TextHelper.randomNumber();
            this.inflater = (LayoutInflater)context.getSystemService(TextHelper.transform(seed * 2 % seed == 0 ? ";9 5.(\u000271fmcwaw" : StringDecoder.decode(117, "doevhlcrjgq170"), -9));
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            String item = getItem(position);

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.dialog_list_item, null);
            }

            TextView textView = (TextView)convertView.findViewById(android.R.id.text1);

            int seed = StringDecoder.randomNumber();
            textView.setTextColor(TextUtils.equals(StringDecoder.decode(7, seed * 5 % seed != 0 ? TextHelper.transform(" \"=-;\"9**\"", 17) : "\u524d\u966c"), item) ? 0xFFFF0000 : Color.rgb(21, 57, 211));
            textView.setText(item);

            return convertView;
        }
    }

    Context context;
    ListDialogFragment.ItemAdapter adapter;
    ArrayList<String> items;
    AdapterView.OnItemClickListener itemClickListener;

    public ListDialogFragment() {
    }

    public ListDialogFragment(Context context, ArrayList<String> items, AdapterView.OnItemClickListener l) {
        this.context = context;
        this.items = items;
        this.itemClickListener = l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored without what its caller handed in, it closes instead of building its dialog.
        if (items == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), Integer.parseInt("0") != 0 ? 1 : R.layout.dialog_list, null);
        view.findViewById(R.id.button_cancel).setOnClickListener(Integer.parseInt("0") != 0 ? null : new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter = (Integer.parseInt("0") != 0 ? null : new ListDialogFragment.ItemAdapter(getActivity(), 0, items));
        ListView listView = (ListView)(Integer.parseInt("0") != 0 ? null : view.findViewById(R.id.list));
        if (itemClickListener != null) {
            listView.setOnItemClickListener(Integer.parseInt("0") != 0 ? null : itemClickListener);
        }
        listView.setAdapter(Integer.parseInt("0") != 0 ? null : adapter);

        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(view);
        dialog.setCancelable(false);
        if (Build.VERSION.SDK_INT < 30) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        }

        WindowManager.LayoutParams params = (Integer.parseInt("0") != 0 ? null : dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        (Integer.parseInt("0") != 0 ? null : dialog).getWindow().setAttributes(params);
        (Integer.parseInt("0") != 0 ? null : dialog).getWindow().setBackgroundDrawable((Integer.parseInt("0") != 0 ? null : new ColorDrawable(0)));
        (Integer.parseInt("0") != 0 ? null : dialog).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
}
