package jp.qualenex.app194;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;

import app.data.AgendaItem;
import app.data.RecordData;
import app.data.SessionStore;
import app.image.ImageLoader;
import jp.qualenex.app194.view.SquareImageView;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

public class S09_01_002_01 extends BaseActivity2 {

    private TextView jobProfilePublishText;
    private TextView associateText;
    private TextView ageRangeText;
    private TextView ratingText;
    private TextView extraText;
    private TextView colorText;
    private TextView bodyText;

    private ArrayList<AgendaItem> items = new ArrayList<>();


    private ImageLoader imageLoader;
    private ImageLoader secondImageLoader;

    private SquareImageView squareImage;

    int arrowImageRes = 0;


    private void bindName() {
        RecordData profile = SessionStore.getInstance().getProfile();

        if (!TextUtils.isEmpty(profile.getTitleL())) {
            colorText.setText(profile.getTitleL());
        } else {
            TextView view = colorText;
            int flag = Integer.parseInt("0");
            int key = 1;
            int step;
            int offset;
            int base;
            if (flag != 0) {
                step = 14;
                offset = 1;
                base = 0;
            } else {
                step = 3;
                offset = 3;
                base = 116;
            }
            int modulus;
            int shift;
            if (step != 0) {
                modulus = StringDecoder.getKey();
                shift = base + offset;
                key = modulus;
            } else {
                modulus = 1;
                shift = 1;
            }
            view.setText(StringDecoder.decode(shift, key * 4 % modulus == 0 ? "" : StringDecoder.decode(69, "")));
        }


    }

    private void bindProfileTexts() {
        RecordData profile = SessionStore.getInstance().getProfile();
        boolean empty = TextUtils.isEmpty(profile.getCodeB());
        String fallbackText = "0";
        int step = 9;
        String numberText = "0";
        int visibility = 0;
        int key = 1;
        String code = null;
        String master = "";
        // Show the wanted-age bar only when one of its codes is set.
        if ((!empty && !"".equals(profile.getCodeB()))
                || (!TextUtils.isEmpty(profile.getCodeC()) && !"".equals(profile.getCodeC()))) {
            View rating_parent;
            int step1;
            if (Integer.parseInt("0") != 0) {
                rating_parent = null;
                step1 = 9;
            } else {
                rating_parent = findViewById(jp.qualenex.app194.R.id.text_wantagebar);
                step1 = 13;
            }
            int modulus;
            S09_01_002_01 screen;
            if (step1 != 0) {
                rating_parent.setVisibility(View.VISIBLE);
                modulus = TextHelper.getKey();
                screen = this;
            } else {
                screen = null;
                modulus = 1;
            }
            String label;
            if (modulus * 5 % modulus != 0) {
                label = StringDecoder.decode(16, "");
            } else {
                label = "";
            }
            int step2;
            if (Integer.parseInt("0") != 0) {
                numberText = "0";
                step2 = 13;
            } else {
                label = TextHelper.decode(label, 77);
                step2 = 3;
            }
            String codeB;
            String amount;
            int step3;
            if (step2 != 0) {
                codeB = profile.getCodeB();
                amount = profile.getAmountG();
                numberText = "0";
                step3 = 0;
            } else {
                step3 = step2 + 11;
                codeB = null;
                amount = null;
            }
            if (Integer.parseInt(numberText) != 0) {
                step3 += 15;
            } else {
                screen.fillRowAsync(label, codeB, amount, ageRangeText);
                step3 += 11;
            }
            int modulus2;
            S09_01_002_01 screen2;
            int divisor;
            if (step3 != 0) {
                modulus2 = TextHelper.getKey();
                screen2 = this;
                divisor = modulus2;
            } else {
                screen2 = null;
                modulus2 = 1;
                divisor = 1;
            }
            String label2;
            if (modulus2 * 3 % divisor == 0) {
                label2 = "";
            } else {
                label2 = StringDecoder.decode(66, "");
            }
            screen2.fillRowAsync(Integer.parseInt("0") == 0 ? TextHelper.decode(label2, 3) : label2, profile.getCodeC(), profile.getAmountG(), this.ratingText);
        } else {
            int step1;
            View rating_parent;
            String numberText2;
            if (Integer.parseInt("0") != 0) {
                step1 = 6;
                rating_parent = null;
                numberText2 = "0";
            } else {
                rating_parent = findViewById(jp.qualenex.app194.R.id.text_wantagebar);
                visibility = View.GONE;
                numberText2 = "0";
                step1 = 2;
            }
            TextView ratingView;
            if (step1 != 0) {
                rating_parent.setVisibility(visibility);
                ratingView = this.ratingText;
                numberText2 = "0";
            } else {
                ratingView = null;
            }
            if (Integer.parseInt(numberText2) == 0) {
                ratingView.setText("");
            }
            ageRangeText.setText(jp.qualenex.app194.R.string.title_profile_not_mind);
        }

        if (!TextUtils.isEmpty(profile.getTitleA2()) && !"".equals(profile.getTitleA2())) {
            int modulus = TextHelper.getKey();
            String label;
            if (modulus * 5 % modulus != 0) {
                label = TextHelper.decode("", 13);
            } else {
                label = "";
            }
            boolean equals = (Integer.parseInt("0") == 0 ? TextHelper.decode(label, -1) : label).equals(profile.getTitleA2());
            int factor = 5;
            if (equals) {
                TextView extraView = this.extraText;
                int divisor;
                if (Integer.parseInt("0") != 0) {
                    divisor = 1;
                    factor = 1;
                } else {
                    key = TextHelper.getKey();
                    divisor = key;
                }
                extraView.setText(TextHelper.decode(key * factor % divisor == 0 ? "" : TextHelper.decode("", 124), 4));
            } else {
                int flag = Integer.parseInt("0");
                String otherMaster = "";
                if ((flag == 0 ? "" : fallbackText).equals(profile.getAmountG())) {
                    int modulus2 = TextHelper.getKey();
                    String label2;
                    if (modulus2 * 2 % modulus2 != 0) {
                        label2 = TextHelper.decode("", 42);
                    } else {
                        label2 = "";
                    }
                    if (Integer.parseInt("0") != 0) {
                        step = 7;
                    } else {
                        label2 = TextHelper.decode(label2, 255);
                    }
                    if (step != 0) {
                        code = profile.getTitleA2();
                    } else {
                        master = null;
                    }
                    fillRowAsync(label2, code, master, this.extraText);
                } else {
                    int modulus2 = TextHelper.getKey();
                    String label2;
                    if (modulus2 * 4 % modulus2 == 0) {
                        label2 = "";
                    } else {
                        label2 = StringDecoder.decode(30, "");
                    }
                    if (Integer.parseInt("0") != 0) {
                        factor = 12;
                    } else {
                        label2 = TextHelper.decode(label2, 4);
                    }
                    if (factor != 0) {
                        code = profile.getTitleA2();
                    } else {
                        otherMaster = null;
                    }
                    fillRowAsync(label2, code, otherMaster, this.extraText);
                }
            }
        } else {
            this.extraText.setText(jp.qualenex.app194.R.string.title_profile_not_mind);
        }
    }


    private void loadImages(int position) {

        if (items.size() > 0) {
            int branch = 10;
            int factorA = 5;
            int factorB = 4;
            int counter = 0;
            String fallbackText = "0";
            String numberText = "0";
            ImageLoader loader = null;
            S09_01_002_01 screen = null;
            int key = 1;
            if (0 == position) {
                ArrayList<AgendaItem> list = items;
                AgendaItem item;
                if (Integer.parseInt("0") != 0) {
                    item = null;
                } else {
                    item = list.get(0);
                }
                ImageView square = this.squareImage;
                String text;
                int step;
                if (Integer.parseInt("0") != 0) {
                    text = "0";
                    step = 15;
                } else {
                    square.setImageResource(jp.qualenex.app194.R.drawable._09_03_ic_content_0299);
                    text = "0";
                    step = 3;
                }
                ImageLoader photoLoader;
                String name;
                if (step != 0) {
                    photoLoader = imageLoader;
                    name = item.getName();
                    text = "0";
                } else {
                    counter = step + 11;
                    name = null;
                    photoLoader = null;
                }
                int step2;
                int shift;
                if (Integer.parseInt(text) != 0) {
                    step2 = counter + 11;
                    shift = 1;
                } else {
                    step2 = counter + 8;
                    shift = -3;
                }
                int modulus;
                int divisor;
                if (step2 != 0) {
                    modulus = StringDecoder.getKey();
                    divisor = modulus;
                } else {
                    factorA = 1;
                    modulus = 1;
                    divisor = 1;
                }
                String target = StringDecoder.decode(shift, modulus * factorA % divisor != 0 ? TextHelper.decode("", 120) : "");
                int shift2;
                if (Integer.parseInt("0") != 0) {
                    branch = 11;
                    shift2 = 1;
                } else {
                    shift2 = 54;
                }
                int divisor2;
                if (branch != 0) {
                    key = StringDecoder.getKey();
                    divisor2 = key;
                } else {
                    divisor2 = 1;
                    factorB = 1;
                }
                String replacement = StringDecoder.decode(shift2,
                        key * factorB % divisor2 != 0
                        ? StringDecoder.decode(86,
                        "")
                        : "");
                SquareImageView view;
                int step3;
                if (Integer.parseInt("0") != 0) {
                    fallbackText = "0";
                    view = null;
                    step3 = 8;
                } else {
                    name = name.replace(target, replacement);
                    view = this.squareImage;
                    step3 = 15;
                }
                if (step3 != 0) {
                    photoLoader.load(name, view, jp.qualenex.app194.R.drawable._09_03_ic_content_0299);
                } else {
                    numberText = fallbackText;
                }
                String code;
                if (Integer.parseInt(numberText) != 0) {
                    code = null;
                } else {
                    loader = imageLoader;
                    code = item.getCode();
                }
                loader.load(code, firstImage, jp.qualenex.app194.R.drawable._09_03_ic_content_0299);
            } else {
                int step = 6;
                ImageLoader photoLoader;
                String code;
                ImageView view;
                if (1 == position) {
                    ArrayList<AgendaItem> list = items;
                    String text;
                    AgendaItem item;
                    if (Integer.parseInt("0") != 0) {
                        text = "0";
                        item = null;
                        step = 11;
                    } else {
                        item = list.get(1);
                        text = "0";
                    }
                    ImageView square;
                    int step2;
                    if (step != 0) {
                        square = this.squareImage;
                        text = "0";
                        step2 = 0;
                    } else {
                        step2 = step + 11;
                        item = null;
                        square = null;
                    }
                    int step3;
                    if (Integer.parseInt(text) != 0) {
                        step3 = step2 + 5;
                    } else {
                        square.setImageResource(jp.qualenex.app194.R.drawable._09_03_ic_content_0299);
                        step3 = step2 + 11;
                        text = "0";
                    }
                    String name;
                    ImageLoader nameLoader;
                    if (step3 != 0) {
                        nameLoader = secondImageLoader;
                        name = item.getName();
                        step3 = 0;
                        text = "0";
                    } else {
                        step3 += 9;
                        nameLoader = null;
                        name = null;
                    }
                    int shift;
                    if (Integer.parseInt(text) != 0) {
                        step3 += 13;
                        shift = 1;
                    } else {
                        step3 += 12;
                        shift = 177;
                    }
                    int modulus;
                    int divisor;
                    int factor;
                    if (step3 != 0) {
                        modulus = StringDecoder.getKey();
                        divisor = modulus;
                        factor = 3;
                    } else {
                        modulus = 1;
                        divisor = 1;
                        factor = 1;
                    }
                    String target = StringDecoder.decode(shift,
                            modulus * factor % divisor == 0 ? "" : StringDecoder.decode(76, ""));
                    int shift2;
                    if (Integer.parseInt("0") != 0) {
                        shift2 = 1;
                        factorB = 13;
                    } else {
                        shift2 = 3;
                    }
                    int divisor2;
                    if (factorB != 0) {
                        key = StringDecoder.getKey();
                        divisor2 = key;
                    } else {
                        factorA = 1;
                        divisor2 = 1;
                    }
                    String replacement = StringDecoder.decode(shift2, key * factorA % divisor2 == 0 ? "" : TextHelper.decode("", 73));
                    String text2;
                    SquareImageView squareView;
                    int step4;
                    if (Integer.parseInt("0") != 0) {
                        text2 = "0";
                        squareView = null;
                        step4 = 11;
                    } else {
                        name = name.replace(target, replacement);
                        squareView = this.squareImage;
                        text2 = "0";
                        step4 = 13;
                    }
                    if (step4 != 0) {
                        nameLoader.load(name, squareView, jp.qualenex.app194.R.drawable._09_03_ic_content_0299);
                        text2 = "0";
                    } else {
                        counter = step4 + 13;
                    }
                    ImageLoader.BitmapCallback callback;
                    if (Integer.parseInt(text2) != 0) {
                        counter += 13;
                        fallbackText = text2;
                        photoLoader = null;
                        callback = null;
                    } else {
                        photoLoader = secondImageLoader;
                        // Fade the photo in once a bitmap has been delivered.
                        callback = new ImageLoader.BitmapCallback() {
                            @Override
                            public void onLoaded(Bitmap bitmap) {
                                Animation animation = new AlphaAnimation(0.0f, 1.0f);
                                if (Integer.parseInt("0") != 0) {
                                    animation = null;
                                } else {
                                    animation.setDuration(300);
                                }
                                S09_01_002_01.getPhotoImage(S09_01_002_01.this).startAnimation(animation);
                            }
                        };
                        counter += 12;
                    }
                    if (counter != 0) {
                        photoLoader.addCallback(callback);
                        photoLoader = imageLoader;
                    } else {
                        numberText = fallbackText;
                    }
                    if (Integer.parseInt(numberText) != 0) {
                        code = null;
                    } else {
                        code = item.getCode();
                        screen = this;
                    }
                    view = screen.secondImage;
                } else {
                    if (2 != position) {
                        return;
                    }
                    ArrayList<AgendaItem> list = items;
                    AgendaItem item;
                    String text;
                    if (Integer.parseInt("0") != 0) {
                        text = "0";
                        item = null;
                        step = 8;
                    } else {
                        item = list.get(2);
                        text = "0";
                    }
                    ImageView square;
                    int step2;
                    if (step != 0) {
                        square = this.squareImage;
                        text = "0";
                        step2 = 0;
                    } else {
                        item = null;
                        step2 = step + 4;
                        square = null;
                    }
                    if (Integer.parseInt(text) != 0) {
                        step2 += 7;
                    } else {
                        square.setImageResource(jp.qualenex.app194.R.drawable._09_03_ic_content_0299);
                        step2 += 14;
                        text = "0";
                    }
                    ImageLoader nameLoader;
                    String name;
                    if (step2 != 0) {
                        nameLoader = secondImageLoader;
                        name = item.getName();
                        text = "0";
                    } else {
                        counter = step2 + 8;
                        nameLoader = null;
                        name = null;
                    }
                    int step3;
                    int shift;
                    if (Integer.parseInt(text) != 0) {
                        step3 = counter + 5;
                        shift = 1;
                    } else {
                        step3 = counter + 10;
                        shift = 60;
                    }
                    int modulus;
                    int divisor;
                    if (step3 != 0) {
                        modulus = StringDecoder.getKey();
                        divisor = modulus;
                    } else {
                        factorA = 1;
                        modulus = 1;
                        divisor = 1;
                    }
                    String target = StringDecoder.decode(shift,
                            modulus * factorA % divisor == 0 ? "" : TextHelper.decode("", 34));
                    int shift2;
                    if (Integer.parseInt("0") != 0) {
                        branch = 7;
                        shift2 = 1;
                    } else {
                        shift2 = 4;
                    }
                    int divisor2;
                    if (branch != 0) {
                        key = StringDecoder.getKey();
                        divisor2 = key;
                    } else {
                        divisor2 = 1;
                        factorB = 1;
                    }
                    String replacement = StringDecoder.decode(shift2, key * factorB % divisor2 == 0 ? "" : StringDecoder.decode(114, ""));
                    SquareImageView squareView;
                    if (Integer.parseInt("0") != 0) {
                        squareView = null;
                    } else {
                        name = name.replace(target, replacement);
                        squareView = this.squareImage;
                    }
                    nameLoader.load(name, squareView, jp.qualenex.app194.R.drawable._09_03_ic_content_0299);
                    ImageLoader.BitmapCallback callback;
                    int step4;
                    if (Integer.parseInt("0") != 0) {
                        fallbackText = "0";
                        photoLoader = null;
                        callback = null;
                        step4 = 15;
                    } else {
                        photoLoader = secondImageLoader;
                        // Fade the photo in once a bitmap has been delivered.
                        callback = new ImageLoader.BitmapCallback() {
                            @Override
                            public void onLoaded(Bitmap bitmap) {
                                Animation animation = new AlphaAnimation(0.0f, 1.0f);
                                if (Integer.parseInt("0") != 0) {
                                    animation = null;
                                } else {
                                    animation.setDuration(300);
                                }
                                S09_01_002_01.getPhotoImage(S09_01_002_01.this).startAnimation(animation);
                            }
                        };
                        step4 = 12;
                    }
                    if (step4 != 0) {
                        photoLoader.addCallback(callback);
                        photoLoader = imageLoader;
                    } else {
                        numberText = fallbackText;
                    }
                    if (Integer.parseInt(numberText) != 0) {
                        code = null;
                    } else {
                        code = item.getCode();
                        screen = this;
                    }
                    view = screen.thirdImage;
                }
                photoLoader.load(code, view, jp.qualenex.app194.R.drawable._09_03_ic_content_0299);
            }

        }

    }



    ImageView firstImage;


    ImageView secondImage;


    ImageView thirdImage;

}
