/*
 * Bottom-anchored, full-screen dialog fragment that lists message templates in this order: a
 * header, the caller's own templates with edit buttons, an add row, a second header, then default
 * templates parsed by XmlItemParser with placeholders filled in. The constructor stores the host
 * activity and an inflated content view in static fields, so the view from the most recent
 * construction is what onCreateDialog wires and shows. onCreateDialog sets button handlers and
 * window styling per API level, and onCreateView then fills the RecyclerView inside that same view
 * through TemplateAdapter. Taps leave through OnItemActionListener or MenuClickListener.
 */
package jp.qualenex.app194.view;

import lang.StringDecoder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.qualenex.app194.BaseActivity;
import jp.qualenex.app194.R;
import jp.qualenex.app194.widget.ImageButton;

import compat.ColorCompat;
import app.data.SessionStore;
import app.data.XmlItemParser;
import app.logging.Logger;

public class MessageTemplateDialog extends DialogFragment {
    /**
     * The caller's own templates, and also the list whose size the add row checks against its
     * limit of 20.
     */
    private ArrayList<XmlItemParser.XmlItem> templates;
    private String title;
    /**
     * Only whether it equals the empty string matters here; that choice becomes the flag passed to
     * XmlItemParser.parseItems.
     */
    private String category;
    /**
     * Static, so every instance shares the activity from the most recent constructor call;
     * onCreate compares it with the activity the fragment is attached to.
     */
    private static BaseActivity hostActivity;
    /**
     * Last list dialog opened by the btn_dummy handler, replaced on each tap.
     */
    private ListDialogFragment listDialog;

    /**
     * Static and replaced by each constructor call, so two live instances would share the last
     * view inflated.
     */
    private static View contentView;
    private TemplateAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Receives view ids from btn_dummy2 and from the add row; while null those taps do nothing,
     * except for the over-limit popup.
     */
    private MessageTemplateDialog.OnItemActionListener onActionListener = null;

    /**
     * The framework uses this no-argument constructor when it recreates the fragment; it leaves
     * the static fields untouched, which the check in onCreate depends on.
     */
    public MessageTemplateDialog() {
    }

    public MessageTemplateDialog(BaseActivity activity,  ArrayList<XmlItemParser.XmlItem> templates, String title, String category){
        hostActivity = activity;
        this.templates = templates;
        this.title = title;
        this.category = category;

        // Registers with the host a PageRequestListener bound to this instance.
        activity.setRequestListener(new PageRequestListener(this));

        // Inflated with no parent because the view becomes the dialog's content in onCreateDialog.
        View v = View.inflate(activity, R.layout.s11_message_template, null);

        contentView = v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored without what its caller handed in, it closes instead of building its dialog.
        if (hostActivity != getActivity()) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs two decoded strings each time the fragment resumes.
        Logger.log(TextDecoder.decode("", 11), TextDecoder.decode("", 4));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This button is the only way out, since the dialog is built as not cancelable below.
        contentView.findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        {
            TextView textTitle = contentView.findViewById(R.id.textTitle);
            if (textTitle != null) {
                // The title text comes from a decoded string; the title field is used instead for
                // placeholder substitution in the default templates.
                textTitle.setText(StringDecoder.decode(6, ""));
            }
        }

        // ダミーボタン
        contentView.findViewById(R.id.btn_dummy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> items = new ArrayList<String>();
                items.add(StringDecoder.decode(725, ""));
                items.add(StringDecoder.decode(5, ""));
                // The item listener is empty, so picking an entry has no effect on this dialog.
                listDialog = new ListDialogFragment(hostActivity, items, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    }
                });
                // A child fragment manager ties the list dialog to this fragment's lifecycle.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.add(listDialog, "");
                ft.setCustomAnimations(
                        R.anim.slide_in_bottom,
                        R.anim.slide_out_top,
                        R.anim.slide_in_top,
                        R.anim.slide_out_bottom
                );
                ft.commit();
            }
        });

        contentView.findViewById(R.id.btn_dummy2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onActionListener != null) {
                    // Passes the button's view id as the action with no type or value, so a
                    // listener can tell the buttons apart by id.
                    onActionListener.onItemAction(view.getId(), null, null);
                }
            }
        });

        // A plain Dialog around the shared contentView; onCreateView fills its RecyclerView later.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);  // タイトルバーを非表示
        dialog.setContentView(contentView);
        // Back presses and outside touches do not close it; only dismiss calls, such as the
        // btnLeft handler, do.
        dialog.setCancelable(false);

        int version = Build.VERSION.SDK_INT;

        if (version < 30) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        }

        // ウィンドウの設定
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM; // 下に配置
        params.dimAmount = 0f;           // 背景のdim濃度（0は透明）
        dialog.getWindow().setAttributes(params);
        // Full screen by default; on API 31 and up the height is replaced below.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(ColorCompat.getDrawable(getActivity(), R.drawable.shadow));

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation3;

        if (version >= 31) {
            WindowMetrics metrics = dialog.getWindow().getWindowManager().getCurrentWindowMetrics();
            // Ignoring visibility keeps the bar sizes in the subtraction even while the bars are
            // hidden.
            Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars());

            int screenWidth = metrics.getBounds().width();
            int screenHeight = metrics.getBounds().height();

            // 高さからステータスバーとナビゲーションバーの高さを差し引く
            int height = screenHeight - insets.top - insets.bottom;

            // ウィンドウサイズを設定
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);

            dialog.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_DIM_BEHIND); // FLAG_DIM_BEHINDを外す
            dialog.getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsController controller = dialog.getWindow().getInsetsController();
            if (controller != null) {
                // ステータスバーのアイコンを暗い色にする
                controller.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                );
            }
            dialog.getWindow().setNavigationBarColor(ColorCompat.getColor(hostActivity, R.color.black));
            dialog.getWindow().setStatusBarColor(ColorCompat.getColor(getActivity(), R.color.white));
        }

        // On API 31 and up the block above has already run, so these calls repeat its insets,
        // appearance and bar colour settings.
        if (version >= 30) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            dialog.getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsController controller = dialog.getWindow().getInsetsController();
            if (controller != null) {
                // ステータスバーのアイコンを暗い色にする
                controller.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                );
            }
            dialog.getWindow().setNavigationBarColor(ColorCompat.getColor(hostActivity, R.color.black));
            dialog.getWindow().setStatusBarColor(ColorCompat.getColor(getActivity(), R.color.white));
        } else if (version >= 23) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            dialog.getWindow().setNavigationBarColor(ColorCompat.getColor(getActivity(), R.color.black));
            dialog.getWindow().setStatusBarColor(ColorCompat.getColor(getActivity(), R.color.white));
        }

        return dialog;
    }

    public interface StubListener {

    }

    /**
     * Stored by setOnTemplateSelectedListener; within this class it is read only through the
     * static accessor.
     */
    public interface OnTemplateSelectedListener{
        void onTemplatesSelected(ArrayList<XmlItemParser.XmlItem> templates);
    }

    /**
     * The action is a view id; type and value are null in every call made from this class.
     */
    public interface OnItemActionListener {
        void onItemAction(int action, String type, String value);
    }

    private OnTemplateSelectedListener onTemplateSelectedListener = null;

    public void setOnTemplateSelectedListener(OnTemplateSelectedListener listener) {
        onTemplateSelectedListener = listener;
    }

    public void setOnItemActionListener(MessageTemplateDialog.OnItemActionListener listener) {
        onActionListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DialogFragment runs onCreateDialog before this method, so contentView is already the
        // dialog's content and the list fills the dialog that is shown.
        recyclerView = contentView.findViewById(R.id.main_recyclerView);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        XmlItemParser parser = XmlItemParser.getInstance();
        // The flag is true only when category equals the empty string; a null category gives
        // false.
        ArrayList<XmlItemParser.XmlItem> defaultTemplates = parser.parseItems(getActivity(), TextUtils.equals("", category));
        // The adapter keeps the templates reference passed here, so a later setTemplates call does
        // not reach it.
        adapter = new TemplateAdapter(hostActivity, title, templates, defaultTemplates);
        recyclerView.setAdapter(adapter);

        // The list lives in the dialog's content, so the fragment's own view comes from the base
        // class.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * A flat list of five row kinds, each derived from its position by getItemViewType: header,
     * own template, add row, second header and default template.
     */
    public class TemplateAdapter extends RecyclerView.Adapter<MessageTemplateDialog.TemplateAdapter.TemplateViewHolder> {

        private final LayoutInflater inflater;
        ArrayList<XmlItemParser.XmlItem> myTemplates;
        ArrayList<XmlItemParser.XmlItem> defaultTemplates;
        String title;
        // 一覧を出しているダイアログ(メニューや削除のコールバックが使います)
        final MessageTemplateDialog dialog = MessageTemplateDialog.this;

        // 各アイテムのビューを保持するクラス
        public class TemplateViewHolder extends RecyclerView.ViewHolder {
            TextView textView;
            ImageButton editButton;

            public TemplateViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.textView);
                // Only the own-template data rows carry btn_edit; other rows leave editButton
                // null, and binding touches it only for type 1.
                if (itemView.findViewById(R.id.btn_edit) != null) {
                    editButton = itemView.findViewById(R.id.btn_edit);
                }
            }
        }

        public TemplateAdapter(Context context, String title, ArrayList<XmlItemParser.XmlItem> myTemplates, ArrayList<XmlItemParser.XmlItem> defaultTemplates) {
            this.title = title;
            this.myTemplates = myTemplates;
            this.defaultTemplates = defaultTemplates;
            // The cast expects the decoded service name to resolve to a LayoutInflater; any other
            // service throws ClassCastException here.
            this.inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(82, ""));
        }

        // 両テンプレートの件数に、ヘッダー2行と追加ボタン1行を加えた項目数
        @Override
        public int getItemCount() {
            // Example: 2 own and 3 default templates give 8 rows.
            return myTemplates.size() + defaultTemplates.size() + 3;
        }

        @Override
        public void onBindViewHolder(TemplateViewHolder holder, int position) { // ViewHolderに位置に応じたデータをセット
            // Header rows carry no data, so their cases need nothing bound.
            int viewType = getItemViewType(position);
            switch (viewType) {
                case 0:
                case 3: {
                    break;
                } // TYPE_HEADER0/TYPE_HEADER1
                case 1: { // TYPE_MY_DATA
                    // Steps past the first header, so position 1 becomes index 0 in myTemplates.
                    position--;
                    final XmlItemParser.XmlItem item = myTemplates.get(position);

                    // Newlines become spaces and the ends are trimmed, so a multi-line link shows
                    // on one line.
                    holder.textView.setText(item.getLink().replace("\n", " ").trim());

                    // The listener gets the adapter and the list index, not the adapter position.
                    MenuClickListener listener = new MenuClickListener(this, position);
                    holder.editButton.setOnClickListener(listener);
                    break;
                } // TYPE_MY_DATA
                case 2: { // TYPE_ADD_NEW
                    holder.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // More than 19, so at 20 or more own templates a popup appears instead
                            // of an add action; its OK button only closes the popup.
                            if (templates.size() > 19) {
                                PopupDialogFragment popupDialog = new PopupDialogFragment();
                                final PopupDialogFragment popupRef = popupDialog;
                                popupDialog.setLayoutMode(3);
                                popupDialog.setClickListener(new PopupDialogFragment.ClickCallback() {
                                    @Override
                                    public void onClick(View view) {
                                        if (view.getId() == R.id.button_ok) {
                                            popupRef.dismiss();
                                        }
                                    }
                                });
                                popupDialog.show(MessageTemplateDialog.this.getChildFragmentManager(), "");
                            } else if (onActionListener != null) {
                                // Below the limit, the add row reports its view id to the action
                                // listener, if one is set.
                                onActionListener.onItemAction(view.getId(), null, null);
                            }
                        }
                    });
                    break;
                } // TYPE_ADD_NEW
                case 4: { // TYPE_DEFAULT_DATA
                    // Skips the own templates, both headers and the add row: with 2 own templates,
                    // position 5 gives 5 - 2 - 3 = 0.
                    position -= myTemplates.size();
                    position = position - 3;
                    String link = defaultTemplates.get(position).getLink();
                    // Two decoded placeholders are replaced, one with the dialog title and one
                    // with the session checksum.
                    link = link.replace(StringDecoder.decode(3, ""), title);
                    link = link.replace(StringDecoder.decode(703, ""), SessionStore.getInstance().getChecksum());
                    holder.textView.setText(link);
                    break;
                } // TYPE_DEFAULT_DATA
            } // SWITCH
        }

        @Override
        public MessageTemplateDialog.TemplateAdapter.TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { // 位置に応じたレイアウトの生成と返却
            int resId = 0;
            View view = null;
            switch (viewType) {
                case 0: { // TYPE_HEADER0
                    resId = R.layout.s11_item_my_template_header;
                    break;
                } // TYPE_HEADER0
                case 1: { // TYPE_MY_DATA
                    resId = R.layout.s11_item_my_template_data;
                    break;
                } // TYPE_MY_DATA
                case 2: { // TYPE_ADD_NEW
                    resId = R.layout.s11_item_add_template;
                    break;
                } // TYPE_ADD_NEW
                case 3: { // TYPE_HEADER1
                    resId = R.layout.s11_item_template_header;
                    break;
                } // TYPE_HEADER1
                case 4: { // TYPE_DEFAULT_DATA
                    resId = R.layout.s11_item_template_data;
                    break;
                } // TYPE_DEFAULT_DATA
                // Unknown types fall back to the default-data layout.
                default: {
                    resId = R.layout.s11_item_template_data;
                    break;
                }
            } // SWITCH
            // Inflated against the parent to get its layout params but not attached, because
            // RecyclerView attaches the row itself.
            view = inflater.inflate(resId, parent, false);
            return new MessageTemplateDialog.TemplateAdapter.TemplateViewHolder(view);
        }

        // position の値から表示する項目のタイプを返す
        @Override
        public int getItemViewType(int position) {
            // Example with 2 own templates: 0 is the header, 1 and 2 are own templates, 3 is the
            // add row, 4 is the second header, and 5 onward are defaults.
            if (position == 0) {
                return 0;   // TYPE_HEADER0
            } else if (position < myTemplates.size() + 1) {
                return 1;   // TYPE_MY_DATA
            } else if (position == myTemplates.size() + 1) {
                return 2;   // TYPE_ADD_NEW
            } else if (position == myTemplates.size() + 2) {
                return 3;   // TYPE_HEADER1
            } else {
                return 4;   // TYPE_DEFAULT_DATA
            }
        }
    }

    /**
     * These static package-private accessors let other classes in this package read and replace
     * the private fields.
     */
    static ListDialogFragment getListDialog(MessageTemplateDialog dialog) {
        return dialog.listDialog;
    }

    static RecyclerView getRecyclerView(MessageTemplateDialog dialog) {
        return dialog.recyclerView;
    }

    static ArrayList<XmlItemParser.XmlItem> getTemplates(MessageTemplateDialog dialog) {
        return dialog.templates;
    }

    static MessageTemplateDialog.OnTemplateSelectedListener getOnTemplateSelectedListener(MessageTemplateDialog dialog) {
        return dialog.onTemplateSelectedListener;
    }

    static MessageTemplateDialog.OnItemActionListener getOnActionListener(MessageTemplateDialog dialog) {
        return dialog.onActionListener;
    }

    // 保持する StubListener がないため常に null を返す
    static MessageTemplateDialog.StubListener getStubListener(MessageTemplateDialog dialog) {
        return null;
    }

    static String getCategory(MessageTemplateDialog dialog) {
        return dialog.category;
    }

    static String getTitle(MessageTemplateDialog dialog) {
        return dialog.title;
    }

    static MessageTemplateDialog.TemplateAdapter getAdapter(MessageTemplateDialog dialog) {
        return dialog.adapter;
    }

    static void setListDialog(MessageTemplateDialog dialog, ListDialogFragment listDialog) {
        dialog.listDialog = listDialog;
    }

    /**
     * A TemplateAdapter that already exists keeps the list it was built with.
     */
    static void setTemplates(MessageTemplateDialog dialog, ArrayList templates) {
        dialog.templates = templates;
    }

    static void setAdapter(MessageTemplateDialog dialog, MessageTemplateDialog.TemplateAdapter adapter) {
        dialog.adapter = adapter;
    }

    /**
     * Returns the static host, which is shared by all instances and outlives any one of them.
     */
    static BaseActivity getHostActivity() {
        return hostActivity;
    }

    /** テンプレートの通信が失敗した時: 開いている画面で通信のエラーを知らせます。 */
    static void handleError(MessageTemplateDialog dialog) {
        // Prefers the activity the fragment is attached to when it is a BaseActivity, and
        // otherwise falls back to the static host; nothing is shown if both are null.
        BaseActivity host = dialog.getActivity() instanceof BaseActivity ? (BaseActivity) dialog.getActivity() : hostActivity;
        if (host != null) {
            host.showError(host.getString(R.string.message_error_http_ng));
        }
    }
}
