package jp.qualenex.app194;

import lang.StringDecoder;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import java.util.ArrayList;

import app.feed.BaseActivity;
import app.data.RecordData;
import app.data.AgendaItem;
import app.data.SessionStore;

public class ProfileFragment extends Fragment implements View.OnClickListener {

    private S11_ProfileMain activity;
    View rootView;
    private TextView titleText, countText, ageView, dateText, wishText, datingText;
    private RecordData profile;
    private ArrayList<AgendaItem> items2;
    private Button actionButton;
    int activeTab;
    private int selectedIndex;
    private LinearLayout containerLayout;

    static void callRenderSimilarProfiles(ProfileFragment fragment, ArrayList list) {
        fragment.renderSimilarProfiles(list);
    }

    private void selectItem(int index) {
        if (isImageUrl(((AgendaItem) (Integer.parseInt("0") != 0 ? null : items2.get(index))).getCode())) {
            this.selectedIndex = index;
            bindImages(index);
        } else {
            int signature = Integer.parseInt(SessionStore.getInstance().getSignature());
            int negativeSeed = 1;
            if (1 < signature) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                int messageSeed;
                int messageModulus;
                int messageFactor;
                if (Integer.parseInt("0") != 0) {
                    messageSeed = 1;
                    messageModulus = 1;
                    messageFactor = 1;
                } else {
                    messageSeed = StringDecoder.seed();
                    messageModulus = messageSeed;
                    messageFactor = 3;
                }
                String message;
                if (messageSeed * messageFactor % messageModulus != 0) {
                    message = StringDecoder.decode(67, "");
                } else {
                    message = "";
                }
                int messageStep;
                if (Integer.parseInt("0") != 0) {
                    messageStep = 11;
                } else {
                    message = StringDecoder.decode(message, -89);
                    messageStep = 14;
                }
                int positiveSeed;
                int positiveModulus;
                if (messageStep != 0) {
                    builder = builder.setMessage(message);
                    positiveSeed = StringDecoder.seed();
                    positiveModulus = positiveSeed;
                } else {
                    positiveSeed = 1;
                    positiveModulus = 1;
                }
                String positiveLabel;
                if (positiveSeed * 5 % positiveModulus == 0) {
                    positiveLabel = "";
                } else {
                    positiveLabel = StringDecoder.decode(70, "");
                }
                int listenerStep;
                String stepText;
                if (Integer.parseInt("0") != 0) {
                    listenerStep = 8;
                    stepText = "0";
                } else {
                    positiveLabel = StringDecoder.decode(positiveLabel, 5);
                    listenerStep = 12;
                    stepText = "0";
                }
                DialogInterface.OnClickListener positiveListener;
                if (listenerStep != 0) {
                    positiveListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            ProfileFragment fragment = ProfileFragment.this;
                            if (Integer.parseInt("0") == 0) {
                                ProfileFragment.storeSelectedIndex(fragment, index);
                            }
                            ProfileFragment.this.unlockItem(index);
                        }
                    };
                    stepText = "0";
                } else {
                    positiveListener = null;
                }
                int negativeModulus;
                if (Integer.parseInt(stepText) != 0) {
                    negativeModulus = 1;
                } else {
                    builder = builder.setPositiveButton(positiveLabel, positiveListener);
                    negativeSeed = StringDecoder.seed();
                    negativeModulus = negativeSeed;
                }
                String negativeLabel;
                if (negativeSeed * 5 % negativeModulus != 0) {
                    negativeLabel = StringDecoder.decode("", 79);
                } else {
                    negativeLabel = "";
                }
                builder.setNegativeButton(Integer.parseInt("0") == 0 ? StringDecoder.decode(negativeLabel, 195) : negativeLabel,
                        null).show();
            } else {
                BaseActivity baseActivity = this.activity;
                int alertSeed;
                int alertModulus;
                if (Integer.parseInt("0") != 0) {
                    alertSeed = 1;
                    alertModulus = 1;
                } else {
                    alertSeed = StringDecoder.seed();
                    alertModulus = alertSeed;
                }
                baseActivity.showMessage(null,
                        StringDecoder.decode(alertSeed * 5 % alertModulus != 0
                                ? StringDecoder.decode("", 112)
                                : "",
                                17), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        Intent intent = ProfileFragment.profileMain(ProfileFragment.this).getTopIntent();
                        if (intent != null) {
                            intent.addFlags(67108864);
                            ProfileFragment.this.startActivity(intent);
                        }
                    }
                }, true);
            }
        }
    }

    static void callFillDateRow(ProfileFragment fragment, String label, String title, String amount, TextView view) {
        fragment.fillDateRow(label, title, amount, view);
    }

    private void updateFriendRow() {
        String emptyText = "0";
        int skip = Integer.parseInt("0");
        String altText = "0";
        View titleRoot = null;
        int step;
        String stepText;
        View friendTitle;
        if (skip != 0) {
            step = 12;
            stepText = "0";
            friendTitle = null;
        } else {
            friendTitle = this.rootView;
            stepText = "0";
            step = 4;
        }
        int titleId = R.id.text_title_friend;
        int rowStep = 9;
        int offset;
        if (step != 0) {
            friendTitle = friendTitle.findViewById(R.id.text_title_friend);
            stepText = "0";
            offset = 0;
        } else {
            offset = step + 9;
        }
        int skipHide = Integer.parseInt(stepText);
        int textStep = 5;
        ProfileFragment owner;
        if (skipHide != 0) {
            offset += 5;
            owner = null;
        } else {
            friendTitle.setVisibility(8);
            offset += 2;
            owner = this;
        }
        View root;
        int arrowId;
        if (offset != 0) {
            root = owner.rootView;
            arrowId = R.id.image_friend_rightarrow;
        } else {
            root = null;
            arrowId = 1;
        }
        ImageView imageView = (ImageView) root.findViewById(arrowId);
        int count = 0;
        try {
            count = Integer.parseInt(this.profile.getTitleF2());
        } catch (Exception unused) {
        }
        String str;
        if (count > 0) {
            StringBuilder sb = new StringBuilder();
            int appendStep;
            String suffix;
            if (Integer.parseInt("0") != 0) {
                appendStep = 11;
                suffix = null;
            } else {
                sb.append(count);
                suffix = "";
                appendStep = 15;
            }
            str = appendStep != 0 ? sb.append(suffix).toString() : null;
            imageView.setVisibility(0);
        } else {
            int labelSeed;
            int labelModulus;
            int labelKey;
            if (Integer.parseInt("0") != 0) {
                labelSeed = 1;
                labelModulus = 1;
                labelKey = 1;
            } else {
                labelSeed = StringDecoder.seed();
                labelModulus = labelSeed;
                labelKey = 136;
            }
            str = StringDecoder.decode(labelKey,
                    labelSeed * 5 % labelModulus != 0 ? StringDecoder.decode("", 101)
                            : "");
            String rowText;
            if (Integer.parseInt("0") != 0) {
                rowText = "0";
                str = null;
            } else {
                imageView.setVisibility(8);
                rowText = "0";
                rowStep = 8;
            }
            View rowRoot;
            int rowId;
            if (rowStep != 0) {
                rowRoot = this.rootView;
                rowId = R.id.row_friend;
                rowText = "0";
            } else {
                rowRoot = null;
                rowId = 1;
            }
            (Integer.parseInt(rowText) == 0 ? rowRoot.findViewById(rowId) : rowRoot).setOnClickListener(null);
            this.rootView.findViewById(R.id.row_friend).setBackground(null);
        }
        TextView countView = this.countText;
        ProfileFragment target;
        if (Integer.parseInt("0") != 0) {
            altText = "0";
            target = null;
        } else {
            countView.setText(str);
            textStep = 7;
            target = this;
        }
        if (textStep != 0) {
            target.countText.setVisibility(0);
        } else {
            emptyText = altText;
        }
        if (Integer.parseInt(emptyText) != 0) {
            titleId = 1;
        } else {
            titleRoot = this.rootView;
        }
        titleRoot.findViewById(titleId).setVisibility(0);
    }

    static void callBindText(ProfileFragment fragment, String text, TextView view) {
        fragment.bindText(text, view);
    }

    private void updateDatingRows() {
        boolean empty = TextUtils.isEmpty(this.profile.getTitleG());
        String skipText = "0";
        int step = 9;
        int dateRowId = R.id.row_date;
        View wishRoot = null;
        int wishRowId = 1;
        String wishSkipText = "0";
        int hiddenRows;
        if (!empty && !"".equals(this.profile.getTitleG())) {
            int seed;
            int key;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                key = 1;
            } else {
                seed = StringDecoder.seed();
                key = 4;
            }
            String label = StringDecoder.decode(key,
                    seed * 4 % seed != 0 ? StringDecoder.decode(77, "") : "");
            String title;
            String stepText;
            int dateStep;
            if (Integer.parseInt("0") != 0) {
                title = null;
                stepText = "0";
                dateStep = 10;
            } else {
                title = this.profile.getTitleG();
                stepText = "0";
                dateStep = 9;
            }
            String amount;
            if (dateStep != 0) {
                amount = this.profile.getAmountG();
                stepText = "0";
                dateStep = 0;
            } else {
                dateStep += 13;
                amount = null;
            }
            int nextStep;
            if (Integer.parseInt(stepText) != 0) {
                nextStep = dateStep + 10;
            } else {
                fillDateRow(label, title, amount, this.dateText);
                nextStep = dateStep + 2;
            }
            View root;
            if (nextStep != 0) {
                root = this.rootView;
            } else {
                root = null;
                dateRowId = 1;
            }
            root.findViewById(dateRowId).setVisibility(0);
            hiddenRows = 0;
        } else {
            this.rootView.findViewById(R.id.row_date).setVisibility(8);
            hiddenRows = 1;
        }
        if (!TextUtils.isEmpty(this.profile.getTitleE()) && !"".equals(this.profile.getTitleE())) {
            int seed;
            int key;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                key = 3;
            } else {
                seed = StringDecoder.seed();
                key = 7;
            }
            String label = StringDecoder.decode(key, seed * 2 % seed != 0 ? StringDecoder.decode(24, "") : "");
            String title;
            if (Integer.parseInt("0") != 0) {
                title = null;
                skipText = "0";
            } else {
                title = this.profile.getTitleE();
                step = 7;
            }
            String amount;
            if (step != 0) {
                amount = this.profile.getAmountG();
                step = 0;
            } else {
                step += 14;
                wishSkipText = skipText;
                amount = null;
            }
            if (Integer.parseInt(wishSkipText) != 0) {
                step += 11;
            } else {
                fillDateRow(label, title, amount, this.wishText);
                step += 3;
            }
            if (step != 0) {
                wishRoot = this.rootView;
                wishRowId = R.id.row_wish;
            }
            wishRoot.findViewById(wishRowId).setVisibility(0);
        } else {
            this.rootView.findViewById(R.id.row_wish).setVisibility(8);
            hiddenRows++;
        }
        if (hiddenRows >= 2) {
            this.rootView.findViewById(R.id.layout_dating).setVisibility(8);
        } else {
            this.rootView.findViewById(R.id.layout_dating).setVisibility(0);
        }
    }

    static void callRefresh(ProfileFragment fragment) {
        fragment.refresh();
    }
}
