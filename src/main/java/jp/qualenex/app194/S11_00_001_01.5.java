package jp.qualenex.app194;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.data.AgendaItem;
import app.data.RecordData;
import app.image.ImageLoader;
import java.util.ArrayList;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

import jp.qualenex.app194.widget.ImageButton;

public class S11_00_001_01 extends BaseActivity2
{
    private RecordData profile;
    private ImageButton actionButton;
    private TextView imageCount;
    private ImageLoader dataHolder;
    private TextView introduction;
    private TextView introductionNoPublic;
    private S11_00_001_01.CheckTask checkTask;
    private DiaryLoadTask loadTask2;
    private TextView titleView;
    private TextView interest;
    private TextView car;
    private ImageButton actionButton2;
    private ArrayList<AgendaItem> items;

    // Shows the item count and loads the images of every item.
    private void updateItemViews()
    {
        boolean empty = items.isEmpty();
        int visibility = 4;
        String text = "0";
        String text1 = "0";
        String text2 = null;
        if (empty) {
            ImageButton button = actionButton;
            S11_00_001_01 activity;
            int step;
            if (Integer.parseInt("0") != 0) {
                text = "0";
                activity = null;
                step = 8;
            } else {
                button.setOnClickListener(null);
                activity = this;
                step = 6;
            }
            int nextStep;
            if (step != 0) {
                activity.actionButton2.setVisibility(8);
                nextStep = 0;
            } else {
                nextStep = step + 8;
                text1 = text;
            }
            int countStep;
            View view;
            if (Integer.parseInt(text1) != 0) {
                countStep = nextStep + 14;
                view = null;
                visibility = 1;
            } else {
                view = imageCount;
                countStep = nextStep + 12;
            }
            if (countStep != 0) {
                view.setVisibility(visibility);
                text2 = "";
            }
            ImageView imageView;
            int resId;
            if (text2.equals(profile.getAmountG())) {
                imageView = actionButton;
                resId = R.drawable.common_ot_content_0857;
            } else {
                imageView = actionButton;
                resId = R.drawable.common_ot_content_0856;
            }
            imageView.setImageResource(resId);
        } else {
            ImageButton button = actionButton;
            S11_00_001_01 activity;
            int step;
            String text3;
            if (Integer.parseInt("0") != 0) {
                text3 = "0";
                activity = null;
                step = 11;
            } else {
                button.setOnClickListener(this);
                activity = this;
                text3 = "0";
                step = 7;
            }
            if (step != 0) {
                activity.actionButton2.setVisibility(0);
                text3 = "0";
                step = 0;
            } else {
                step += 9;
            }
            TextView view;
            if (Integer.parseInt(text3) != 0) {
                step += 5;
                view = null;
            } else {
                view = imageCount;
                step += 3;
                text3 = "0";
            }
            int countStep;
            if (step != 0) {
                view.setVisibility(0);
                view = imageCount;
                text3 = "0";
                countStep = 0;
            } else {
                countStep = step + 5;
            }
            StringBuilder builder;
            if (Integer.parseInt(text3) != 0) {
                countStep += 10;
                builder = null;
            } else {
                builder = new StringBuilder();
                countStep += 14;
                text3 = "0";
            }
            if (countStep != 0) {
                builder.append("");
                text3 = "0";
            }
            view.setText(builder.append(Integer.parseInt(text3) != 0 ? 1 : items.size()).toString());
            for (int index = 0; index < items.size(); index++) {
                ArrayList<AgendaItem> list = items;
                int parseInt = Integer.parseInt("0");
                int bodyStep = 13;
                AgendaItem item;
                int itemStep;
                if (parseInt != 0) {
                    item = null;
                    itemStep = 6;
                } else {
                    item = list.get(index);
                    itemStep = 13;
                }
                String tag;
                if (itemStep != 0) {
                    tag = "";
                } else {
                    item = null;
                    tag = null;
                }
                boolean equals = tag.equals(item.getTag());
                String pattern = "";
                if (equals) {
                    // The matching item's image is shown on the action button.
                    ImageLoader codeLoader = dataHolder;
                    String guard;
                    String code;
                    S11_00_001_01 owner;
                    int loadStep;
                    if (Integer.parseInt("0") != 0) {
                        guard = "0";
                        code = null;
                        owner = null;
                        loadStep = 8;
                    } else {
                        code = item.getCode();
                        owner = this;
                        guard = "0";
                        loadStep = 14;
                    }
                    ImageButton target;
                    int placeholder;
                    if (loadStep != 0) {
                        target = owner.actionButton;
                        guard = "0";
                        placeholder = R.drawable._09_03_ic_content_0299;
                        loadStep = 0;
                    } else {
                        loadStep += 13;
                        placeholder = 1;
                        target = null;
                    }
                    ImageView summaryView;
                    if (Integer.parseInt(guard) != 0) {
                        loadStep += 14;
                        summaryView = null;
                    } else {
                        codeLoader.displayImage(code, target, placeholder);
                        summaryView = new ImageView(this);
                        loadStep += 4;
                        guard = "0";
                    }
                    ImageLoader summaryLoader;
                    if (loadStep != 0) {
                        summaryLoader = dataHolder;
                        guard = "0";
                        loadStep = 0;
                    } else {
                        loadStep += 7;
                        summaryView = null;
                        summaryLoader = null;
                    }
                    if (Integer.parseInt(guard) != 0) {
                        loadStep += 14;
                    } else {
                        summaryLoader.displayImage(item.getSummary(), summaryView, R.drawable._09_03_ic_content_0299);
                        loadStep += 2;
                        guard = "0";
                    }
                    ImageView nameView;
                    if (loadStep != 0) {
                        nameView = new ImageView(this);
                        guard = "0";
                        loadStep = 0;
                    } else {
                        loadStep += 9;
                        nameView = null;
                    }
                    ImageLoader nameLoader;
                    if (Integer.parseInt(guard) != 0) {
                        loadStep += 6;
                        nameView = null;
                        nameLoader = null;
                    } else {
                        nameLoader = dataHolder;
                        loadStep += 5;
                    }
                    String name;
                    int seed;
                    if (loadStep != 0) {
                        name = item.getName();
                        seed = TextHelper.randomNumber();
                    } else {
                        name = null;
                        seed = 1;
                    }
                    String namePattern;
                    if (seed * 5 % seed == 0) {
                        namePattern = "";
                    } else {
                        namePattern = TextHelper.transform("",
                                15);
                    }
                    int patternStep;
                    if (Integer.parseInt("0") != 0) {
                        patternStep = 13;
                    } else {
                        namePattern = TextHelper.transform(namePattern, 5);
                        patternStep = 12;
                    }
                    int seed2;
                    int divisor;
                    int factor;
                    if (patternStep != 0) {
                        seed2 = TextHelper.randomNumber();
                        divisor = seed2;
                        factor = 3;
                    } else {
                        seed2 = 1;
                        divisor = 1;
                        factor = 1;
                    }
                    String nameReplacement;
                    if (seed2 * factor % divisor != 0) {
                        nameReplacement = TextHelper.transform("", 1);
                    } else {
                        nameReplacement = "";
                    }
                    String guard2;
                    int replaceStep;
                    if (Integer.parseInt("0") != 0) {
                        guard2 = "0";
                        replaceStep = 7;
                    } else {
                        nameReplacement = TextHelper.transform(nameReplacement, 5);
                        guard2 = "0";
                        replaceStep = 6;
                    }
                    if (replaceStep != 0) {
                        nameLoader.displayImage(name.replaceAll(namePattern, nameReplacement), nameView, R.drawable._09_03_ic_content_0299);
                        guard2 = "0";
                        replaceStep = 0;
                    } else {
                        replaceStep += 7;
                    }
                    ImageView bodyView;
                    if (Integer.parseInt(guard2) != 0) {
                        replaceStep += 11;
                        bodyView = null;
                    } else {
                        bodyView = new ImageView(this);
                        replaceStep += 4;
                        guard2 = "0";
                    }
                    ImageLoader bodyLoader;
                    if (replaceStep != 0) {
                        bodyLoader = dataHolder;
                        guard2 = "0";
                    } else {
                        bodyView = null;
                        bodyLoader = null;
                    }
                    String body;
                    int seed3;
                    if (Integer.parseInt(guard2) != 0) {
                        body = null;
                        seed3 = 1;
                    } else {
                        body = item.getBody();
                        seed3 = TextHelper.randomNumber();
                    }
                    String bodyPattern;
                    if (seed3 * 5 % seed3 != 0) {
                        bodyPattern = TextHelper.transform("", 70);
                    } else {
                        bodyPattern = "";
                    }
                    if (Integer.parseInt("0") != 0) {
                        bodyStep = 5;
                    } else {
                        bodyPattern = TextHelper.transform(bodyPattern, 62);
                    }
                    int seed4;
                    int divisor2;
                    int factor2;
                    if (bodyStep != 0) {
                        seed4 = TextHelper.randomNumber();
                        divisor2 = seed4;
                        factor2 = 3;
                    } else {
                        seed4 = 1;
                        divisor2 = 1;
                        factor2 = 1;
                    }
                    bodyLoader.displayImage(body.replaceAll(bodyPattern,
                            TextHelper.transform(seed4 * factor2 % divisor2 == 0 ? ""
                            : TextHelper.transform("", 34), 209)), bodyView,
                            R.drawable._09_03_ic_content_0299);
                }
                // Every item's images are loaded into detached views.
                ImageView codeView = new ImageView(this);
                String guard;
                ImageLoader codeLoader;
                int loadStep;
                if (Integer.parseInt("0") != 0) {
                    guard = "0";
                    codeView = null;
                    codeLoader = null;
                    loadStep = 11;
                } else {
                    codeLoader = dataHolder;
                    guard = "0";
                    loadStep = 3;
                }
                if (loadStep != 0) {
                    codeLoader.displayImage(item.getCode(), codeView, R.drawable._09_03_ic_content_0299);
                    guard = "0";
                    loadStep = 0;
                } else {
                    loadStep += 5;
                }
                ImageView summaryView;
                if (Integer.parseInt(guard) != 0) {
                    loadStep += 13;
                    summaryView = null;
                } else {
                    summaryView = new ImageView(this);
                    loadStep += 10;
                    guard = "0";
                }
                ImageLoader summaryLoader;
                if (loadStep != 0) {
                    summaryLoader = dataHolder;
                    guard = "0";
                    loadStep = 0;
                } else {
                    loadStep += 12;
                    summaryView = null;
                    summaryLoader = null;
                }
                if (Integer.parseInt(guard) != 0) {
                    loadStep += 12;
                } else {
                    summaryLoader.displayImage(item.getSummary(), summaryView, R.drawable._09_03_ic_content_0299);
                    loadStep += 3;
                    guard = "0";
                }
                ImageView nameView;
                if (loadStep != 0) {
                    nameView = new ImageView(this);
                    guard = "0";
                    loadStep = 0;
                } else {
                    loadStep += 7;
                    nameView = null;
                }
                ImageLoader nameLoader;
                if (Integer.parseInt(guard) != 0) {
                    loadStep += 11;
                    nameView = null;
                    nameLoader = null;
                } else {
                    nameLoader = dataHolder;
                    loadStep += 10;
                }
                String name;
                int seed;
                if (loadStep != 0) {
                    name = item.getName();
                    seed = TextHelper.randomNumber();
                } else {
                    name = null;
                    seed = 1;
                }
                if (seed * 2 % seed != 0) {
                    pattern = StringDecoder.decode(62, "");
                }
                int patternStep;
                if (Integer.parseInt("0") != 0) {
                    patternStep = 10;
                } else {
                    pattern = TextHelper.transform(pattern, 5);
                    patternStep = 6;
                }
                int seed2;
                int divisor;
                int factor;
                if (patternStep != 0) {
                    seed2 = TextHelper.randomNumber();
                    divisor = seed2;
                    factor = 2;
                } else {
                    seed2 = 1;
                    divisor = 1;
                    factor = 1;
                }
                String nameReplacement;
                if (seed2 * factor % divisor != 0) {
                    nameReplacement = TextHelper.transform("", 123);
                } else {
                    nameReplacement = "";
                }
                String guard2;
                int replaceStep;
                if (Integer.parseInt("0") != 0) {
                    guard2 = "0";
                    replaceStep = 5;
                } else {
                    nameReplacement = TextHelper.transform(nameReplacement, -89);
                    guard2 = "0";
                    replaceStep = 14;
                }
                if (replaceStep != 0) {
                    nameLoader.displayImage(name.replaceAll(pattern, nameReplacement), nameView, R.drawable._09_03_ic_content_0299);
                    guard2 = "0";
                    replaceStep = 0;
                } else {
                    replaceStep += 11;
                }
                ImageView bodyView;
                if (Integer.parseInt(guard2) != 0) {
                    replaceStep += 14;
                    bodyView = null;
                } else {
                    bodyView = new ImageView(this);
                    replaceStep += 7;
                    guard2 = "0";
                }
                ImageLoader bodyLoader;
                if (replaceStep != 0) {
                    bodyLoader = dataHolder;
                    guard2 = "0";
                } else {
                    bodyView = null;
                    bodyLoader = null;
                }
                String body;
                int seed3;
                if (Integer.parseInt(guard2) != 0) {
                    body = null;
                    seed3 = 1;
                } else {
                    body = item.getBody();
                    seed3 = TextHelper.randomNumber();
                }
                String bodyPattern;
                if (seed3 * 2 % seed3 == 0) {
                    bodyPattern = "";
                } else {
                    bodyPattern = TextHelper.transform("", 109);
                }
                if (Integer.parseInt("0") == 0) {
                    bodyPattern = TextHelper.transform(bodyPattern, 204);
                }
                int seed4 = TextHelper.randomNumber();
                String bodyReplacement;
                if (seed4 * 3 % seed4 != 0) {
                    bodyReplacement = TextHelper.transform("", 107);
                } else {
                    bodyReplacement = "";
                }
                if (Integer.parseInt("0") == 0) {
                    bodyReplacement = TextHelper.transform(bodyReplacement, 4);
                }
                bodyLoader.displayImage(body.replaceAll(bodyPattern, bodyReplacement), bodyView, R.drawable._09_03_ic_content_0299);
            }
        }
        View view;
        int iconVisibility;
        if ("".equals(profile.getKindB())) {
            view = findViewById(R.id.image_icononline);
            iconVisibility = 0;
        } else {
            view = findViewById(R.id.image_icononline);
            iconVisibility = 8;
        }
        view.setVisibility(iconVisibility);
    }

    static void setDiaryLoadTask(S11_00_001_01 activity, DiaryLoadTask task)
    {
        activity.loadTask2 = task;
    }

    private void setupInterestView()
    {
        setupTextView(interest);
    }

    static void setCheckTask(S11_00_001_01 activity, S11_00_001_01.CheckTask task)
    {
        activity.checkTask = task;
    }

    // Shows the introduction text, or a notice when it is empty or not public.
    private void updateIntroduction()
    {
        boolean valid = isValidValue(profile.getTypeP2());
        int marker = 4;
        if (valid) {
            View view = introductionNoPublic;
            int parseInt = Integer.parseInt("0");
            S11_00_001_01 activity = null;
            TextView fallbackView = null;
            int step;
            S11_00_001_01 owner;
            if (parseInt != 0) {
                step = 15;
                owner = null;
            } else {
                view.setVisibility(8);
                step = 14;
                owner = this;
            }
            String introductionText;
            int seed;
            if (step != 0) {
                introductionText = owner.profile.getTitleO2();
                seed = TextHelper.randomNumber();
            } else {
                seed = 1;
                introductionText = null;
            }
            String pattern;
            if (seed * 3 % seed != 0) {
                pattern = TextHelper.transform("", 107);
            } else {
                pattern = "";
            }
            if (introductionText.replaceAll(Integer.parseInt("0") == 0 ? TextHelper.transform(pattern, 200) : pattern, "").length() > 0) {
                View introductionView = introduction;
                if (Integer.parseInt("0") == 0) {
                    introductionView.setVisibility(0);
                    activity = this;
                }
                activity.introduction.setText(profile.getTitleO2());
            } else {
                TextView noPublicView = introductionNoPublic;
                if (Integer.parseInt("0") == 0) {
                    noPublicView.setText(R.string.title_profile_introduction_nothing);
                    marker = 13;
                }
                (marker != 0 ? introductionNoPublic : fallbackView).setVisibility(0);
                introduction.setVisibility(8);
            }
        } else {
            int seed = TextHelper.randomNumber();
            String setting;
            if (seed * 4 % seed != 0) {
                setting = StringDecoder.decode(18, "");
            } else {
                setting = "";
            }
            TextView view;
            int textId;
            if ((Integer.parseInt("0") == 0 ? TextHelper.transform(setting, 4) : setting).equals(profile.getTypeP2())) {
                view = introductionNoPublic;
                textId = R.string.title_profile_publish_closed;
                view.setText(textId);
            } else {
                int seed2 = TextHelper.randomNumber();
                String otherSetting;
                if (seed2 * 3 % seed2 == 0) {
                    otherSetting = "";
                } else {
                    otherSetting = StringDecoder.decode(94, "");
                }
                if ((Integer.parseInt("0") == 0 ? TextHelper.transform(otherSetting, 1197) : otherSetting).equals(profile.getTypeP2())) {
                    view = introductionNoPublic;
                    textId = R.string.title_profile_publish_friend;
                    view.setText(textId);
                }
            }
            introduction.setVisibility(8);
            introductionNoPublic.setVisibility(0);
        }
    }
}
