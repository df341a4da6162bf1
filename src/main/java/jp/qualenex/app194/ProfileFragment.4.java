package jp.qualenex.app194;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import app.data.AgendaItem;
import app.data.RecordData;
import app.image.ImageLoader;
import java.util.ArrayList;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

public class ProfileFragment extends Fragment implements View.OnClickListener {
    private TextView titleText;
    private TextView datingText;
    private ImageView coverImage;
    private ImageView profileImage;
    private ImageView leftArrow;
    private ImageView fourthImageView;
    private Button actionButton;
    private ImageLoader imageLoader;
    private ImageLoader headerHelper;
    private RecordData profile;
    private ArrayList<AgendaItem> items2;
    private int index;
    boolean loaded3;
    View rootView;
    TextView infoText;
    TextView countText2;

    static void refreshContent2(ProfileFragment fragment) {
        fragment.updateFooterButtons();
    }

    // Loads the images of the item at the given position into the cover and its slot view
    private void bindImages(int position) {
        if (this.items2.size() > 0) {
            View root = this.rootView;
            String flag = "0";
            ((ImageView) (Integer.parseInt("0") == 0 ? root.findViewById(R.id.image_buck_thumbnail)
                    : root)).setImageResource(R.drawable._09_03_ic_content_0299);
            int counterA = 15;
            int counterB = 14;
            int keyA = 6;
            int counterC = 9;
            String altFlag = "10";
            int keyB = 1;
            ImageLoader loader;
            String url;
            ImageView target;
            if (position != 0) {
                int factor = 2;
                String summaryUrl;
                ImageLoader summaryLoader;
                ImageView summaryTarget;
                if (1 != position) {
                    if (2 != position) {
                        return;
                    }
                    ArrayList<AgendaItem> items = this.items2;
                    AgendaItem item;
                    if (Integer.parseInt("0") != 0) {
                        item = null;
                    } else {
                        item = items.get(2);
                    }
                    if (isImageUrl(item.getCode())) {
                        ImageView cover = this.coverImage;
                        int step;
                        String stepFlag;
                        if (Integer.parseInt("0") != 0) {
                            stepFlag = "0";
                            step = 12;
                        } else {
                            cover.setImageResource(R.drawable._09_03_ic_content_0299);
                            stepFlag = "10";
                            step = 7;
                        }
                        String name;
                        ImageLoader header;
                        int nextStep;
                        if (step != 0) {
                            header = this.headerHelper;
                            name = item.getName();
                            stepFlag = "0";
                            nextStep = 0;
                        } else {
                            nextStep = step + 6;
                            name = null;
                            header = null;
                        }
                        int keyStep;
                        int fromKey;
                        if (Integer.parseInt(stepFlag) != 0) {
                            keyStep = nextStep + 13;
                            fromKey = 1;
                        } else {
                            keyStep = nextStep + 14;
                            fromKey = 1365;
                        }
                        int seed;
                        int divisor;
                        if (keyStep != 0) {
                            seed = StringDecoder.seed();
                            divisor = seed;
                        } else {
                            seed = 1;
                            divisor = 1;
                            factor = 1;
                        }
                        String from = StringDecoder.decode(fromKey,
                                seed * factor % divisor != 0 ? StringDecoder.decode(114, "\ud86f\udf57") : "\ngy2)=");
                        if (Integer.parseInt("0") != 0) {
                            keyA = 1;
                            counterC = 7;
                        }
                        int seed2;
                        int divisor2;
                        int factor2;
                        if (counterC != 0) {
                            seed2 = StringDecoder.seed();
                            divisor2 = seed2;
                            factor2 = 5;
                        } else {
                            seed2 = 1;
                            factor2 = 1;
                            divisor2 = 1;
                        }
                        String to = StringDecoder.decode(keyA,
                                seed2 * factor2 % divisor2 == 0 ? "Y309$a|j" : TextHelper.decode("kkrolhnxzmuvu", 90));
                        String loadFlag;
                        ImageView view;
                        int loadStep;
                        if (Integer.parseInt("0") != 0) {
                            loadFlag = "0";
                            view = null;
                            loadStep = 8;
                        } else {
                            name = name.replace(from, to);
                            view = this.coverImage;
                            loadFlag = "10";
                            loadStep = 12;
                        }
                        int callbackStep;
                        if (loadStep != 0) {
                            header.displayImage(name, view, R.drawable._09_03_ic_content_0299);
                            loadFlag = "0";
                            callbackStep = 0;
                        } else {
                            callbackStep = loadStep + 15;
                        }
                        int finalStep;
                        ImageLoader callbackLoader;
                        ImageLoader.BitmapCallback callback;
                        if (Integer.parseInt(loadFlag) != 0) {
                            finalStep = callbackStep + 4;
                            altFlag = loadFlag;
                            callbackLoader = null;
                            callback = null;
                        } else {
                            callbackLoader = this.headerHelper;
                            callback = new ImageLoader.BitmapCallback() {
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap) {
                                    Animation animation = new AlphaAnimation(0.0F, 1.0F);
                                    if (Integer.parseInt("0") != 0) {
                                        animation = null;
                                    } else {
                                        animation.setDuration(300L);
                                    }
                                    ProfileFragment.getFirstImage(ProfileFragment.this).startAnimation(animation);
                                }
                            };
                            finalStep = callbackStep + 7;
                        }
                        if (finalStep != 0) {
                            callbackLoader.setBitmapCallback(callback);
                            callbackLoader = this.imageLoader;
                        } else {
                            flag = altFlag;
                        }
                        String codeUrl;
                        ProfileFragment fragment;
                        if (Integer.parseInt(flag) != 0) {
                            codeUrl = null;
                            fragment = null;
                        } else {
                            codeUrl = item.getCode();
                            fragment = this;
                        }
                        callbackLoader.displayImage(codeUrl, fragment.fourthImageView, R.drawable._09_03_ic_content_0299);
                        return;
                    }
                    ImageLoader bodyLoader = this.imageLoader;
                    String body;
                    int step;
                    int fromKey;
                    if (Integer.parseInt("0") != 0) {
                        body = null;
                        step = 6;
                        fromKey = 0;
                    } else {
                        body = item.getBody();
                        step = 4;
                        fromKey = 63;
                    }
                    int seed;
                    if (step != 0) {
                        fromKey += 2;
                        seed = StringDecoder.seed();
                    } else {
                        seed = 1;
                        fromKey = 1;
                    }
                    String from = StringDecoder.decode(fromKey,
                            seed * 4 % seed != 0 ? StringDecoder.decode(37, "17d<mlo< 6:u\"?'-%u: \u007f~#1~}(vx!'&p t)") : "\u001esm.5!");
                    int toKey;
                    if (Integer.parseInt("0") != 0) {
                        counterA = 9;
                        toKey = 1;
                    } else {
                        toKey = 481;
                    }
                    int seed2;
                    int divisor2;
                    int factor2;
                    if (counterA != 0) {
                        seed2 = StringDecoder.seed();
                        divisor2 = seed2;
                        factor2 = 2;
                    } else {
                        divisor2 = 1;
                        seed2 = 1;
                        factor2 = 1;
                    }
                    String to = StringDecoder.decode(toKey,
                            seed2 * factor2 % divisor2 != 0 ? StringDecoder.decode(6, "TO]nS95yjHEvGTRfOOJixrkz|qkfXDQbe5Mnif58WWF!e'DVgDo$")
                            : "\u001ev{tk,7/");
                    ImageView view;
                    int loadStep;
                    if (Integer.parseInt("0") != 0) {
                        altFlag = "0";
                        view = null;
                        loadStep = 7;
                    } else {
                        body = body.replace(from, to);
                        view = this.coverImage;
                        loadStep = 11;
                    }
                    if (loadStep != 0) {
                        bodyLoader.displayImage(body, view, R.drawable._09_03_ic_content_0299);
                    } else {
                        flag = altFlag;
                    }
                    if (Integer.parseInt(flag) != 0) {
                        summaryUrl = null;
                        summaryLoader = null;
                    } else {
                        summaryLoader = this.imageLoader;
                        summaryUrl = item.getSummary();
                    }
                    summaryTarget = this.fourthImageView;
                    summaryLoader.displayImage(summaryUrl, summaryTarget, R.drawable._09_03_ic_content_0299);
                    return;
                }
                ArrayList<AgendaItem> items = this.items2;
                AgendaItem item;
                if (Integer.parseInt("0") != 0) {
                    item = null;
                } else {
                    item = items.get(1);
                }
                boolean isImage = isImageUrl(item.getCode());
                String encodedTo = "A+81,itb";
                if (!isImage) {
                    ImageLoader bodyLoader = this.imageLoader;
                    String body;
                    int fromKey;
                    if (Integer.parseInt("0") != 0) {
                        body = null;
                        fromKey = 0;
                    } else {
                        body = item.getBody();
                        counterC = 10;
                        fromKey = 10;
                    }
                    int seed;
                    if (counterC != 0) {
                        fromKey += 19;
                        seed = StringDecoder.seed();
                    } else {
                        seed = 1;
                        fromKey = 1;
                    }
                    String from = StringDecoder.decode(fromKey,
                            seed * 2 % seed != 0 ? StringDecoder.decode(105, "z~zz}~vi|bgmb{cm:hv=9ji-1f;7`67i1=>m") : "B/1jqe");
                    int toKey;
                    int step;
                    if (Integer.parseInt("0") != 0) {
                        toKey = 1;
                        step = 11;
                    } else {
                        toKey = 30;
                        step = 12;
                    }
                    int seed2;
                    int divisor2;
                    int factor2;
                    if (step != 0) {
                        seed2 = StringDecoder.seed();
                        divisor2 = seed2;
                        factor2 = 4;
                    } else {
                        factor2 = 1;
                        seed2 = 1;
                        divisor2 = 1;
                    }
                    String to = StringDecoder.decode(toKey,
                            seed2 * factor2 % divisor2 != 0 ? TextHelper.decode("o|}z1#\"b`sp~{{fb8=j", 7) : encodedTo);
                    ImageView view;
                    int loadStep;
                    if (Integer.parseInt("0") != 0) {
                        altFlag = "0";
                        view = null;
                        loadStep = 7;
                    } else {
                        body = body.replace(from, to);
                        view = this.coverImage;
                        loadStep = 12;
                    }
                    if (loadStep != 0) {
                        bodyLoader.displayImage(body, view, R.drawable._09_03_ic_content_0299);
                    } else {
                        flag = altFlag;
                    }
                    if (Integer.parseInt(flag) != 0) {
                        summaryUrl = null;
                        summaryLoader = null;
                    } else {
                        summaryLoader = this.imageLoader;
                        summaryUrl = item.getSummary();
                    }
                    summaryTarget = this.leftArrow;
                    summaryLoader.displayImage(summaryUrl, summaryTarget, R.drawable._09_03_ic_content_0299);
                    return;
                }
                ImageView cover = this.coverImage;
                int step;
                String stepFlag;
                if (Integer.parseInt("0") != 0) {
                    stepFlag = "0";
                    step = 13;
                } else {
                    cover.setImageResource(R.drawable._09_03_ic_content_0299);
                    stepFlag = "10";
                    step = 12;
                }
                String name;
                ImageLoader header;
                int keyStep;
                if (step != 0) {
                    header = this.headerHelper;
                    name = item.getName();
                    stepFlag = "0";
                    keyStep = 0;
                } else {
                    keyStep = step + 14;
                    header = null;
                    name = null;
                }
                if (Integer.parseInt(stepFlag) != 0) {
                    keyStep += 9;
                } else {
                    keyStep += 10;
                    keyB = 345;
                }
                int seed;
                int divisor;
                int multiplier;
                if (keyStep != 0) {
                    seed = StringDecoder.seed();
                    divisor = seed;
                    multiplier = 3;
                } else {
                    seed = 1;
                    divisor = 1;
                    multiplier = 1;
                }
                String from = StringDecoder.decode(keyB,
                        seed * multiplier % divisor == 0 ? "\u0006ku6-9"
                        : TextHelper.decode("\b1c7-#g# $/l,=o#97s=&v190(d", 97));
                int toKey;
                int toStep;
                if (Integer.parseInt("0") != 0) {
                    toKey = 1;
                    toStep = 13;
                } else {
                    toKey = 158;
                    toStep = 4;
                }
                int seed2;
                int divisor2;
                int factor2;
                if (toStep != 0) {
                    seed2 = StringDecoder.seed();
                    divisor2 = seed2;
                    factor2 = 2;
                } else {
                    divisor2 = 1;
                    seed2 = 1;
                    factor2 = 1;
                }
                String to = StringDecoder.decode(toKey, seed2 * factor2 % divisor2 != 0 ? StringDecoder.decode(101, "tviypdzy\u007f`xb") : encodedTo);
                String loadFlag;
                ImageView view;
                if (Integer.parseInt("0") != 0) {
                    loadFlag = "0";
                    view = null;
                } else {
                    name = name.replace(from, to);
                    view = this.coverImage;
                    loadFlag = "10";
                    counterA = 12;
                }
                int callbackStep;
                if (counterA != 0) {
                    header.displayImage(name, view, R.drawable._09_03_ic_content_0299);
                    loadFlag = "0";
                    callbackStep = 0;
                } else {
                    callbackStep = counterA + 8;
                }
                int finalStep;
                ImageLoader.BitmapCallback callback;
                if (Integer.parseInt(loadFlag) != 0) {
                    finalStep = callbackStep + 14;
                    altFlag = loadFlag;
                    loader = null;
                    callback = null;
                } else {
                    loader = this.headerHelper;
                    callback = new ImageLoader.BitmapCallback() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap) {
                            Animation animation = new AlphaAnimation(0.0F, 1.0F);
                            if (Integer.parseInt("0") != 0) {
                                animation = null;
                            } else {
                                animation.setDuration(300L);
                            }
                            ProfileFragment.getFirstImage(ProfileFragment.this).startAnimation(animation);
                        }
                    };
                    finalStep = callbackStep + 9;
                }
                if (finalStep != 0) {
                    loader.setBitmapCallback(callback);
                    loader = this.imageLoader;
                } else {
                    flag = altFlag;
                }
                ProfileFragment fragment;
                if (Integer.parseInt(flag) != 0) {
                    url = null;
                    fragment = null;
                } else {
                    url = item.getCode();
                    fragment = this;
                }
                target = fragment.leftArrow;
            } else {
                ArrayList<AgendaItem> items = this.items2;
                AgendaItem item;
                if (Integer.parseInt("0") != 0) {
                    item = null;
                } else {
                    item = items.get(0);
                }
                if (!isImageUrl(item.getCode())) {
                    return;
                }
                ImageView cover = this.coverImage;
                String stepFlag;
                int step;
                if (Integer.parseInt("0") != 0) {
                    stepFlag = "0";
                    step = 5;
                } else {
                    cover.setImageResource(R.drawable._09_03_ic_content_0299);
                    stepFlag = "10";
                    step = 11;
                }
                ImageLoader header;
                String name;
                int nextStep;
                if (step != 0) {
                    header = this.headerHelper;
                    name = item.getName();
                    nextStep = 0;
                    stepFlag = "0";
                } else {
                    nextStep = step + 6;
                    header = null;
                    name = null;
                }
                int keyStep;
                int fromKey;
                if (Integer.parseInt(stepFlag) != 0) {
                    keyStep = nextStep + 6;
                    fromKey = 1;
                } else {
                    keyStep = nextStep + 14;
                    fromKey = 4;
                }
                int seed;
                int divisor;
                int multiplier;
                if (keyStep != 0) {
                    seed = StringDecoder.seed();
                    divisor = seed;
                    multiplier = 5;
                } else {
                    seed = 1;
                    divisor = 1;
                    multiplier = 1;
                }
                String from = StringDecoder.decode(fromKey,
                        seed * multiplier % divisor != 0
                        ? TextHelper.decode("+*~2k3d`ml6:inahmg;:1abg?6a>00259?5u$su", 109) : "[4(mxn");
                int toKey = Integer.parseInt("0") == 0 ? 5 : keyB;
                int seed2 = StringDecoder.seed();
                String to = StringDecoder.decode(toKey, seed2 * 3 % seed2 == 0 ? "Z2?8'`{k" : StringDecoder.decode(40, "99$:5; 9$?!#"));
                String loadFlag;
                ImageView view;
                if (Integer.parseInt("0") != 0) {
                    loadFlag = "0";
                    view = null;
                    counterB = 15;
                } else {
                    name = name.replace(from, to);
                    view = this.coverImage;
                    loadFlag = "10";
                }
                int callbackStep;
                if (counterB != 0) {
                    header.displayImage(name, view, R.drawable._09_03_ic_content_0299);
                    loadFlag = "0";
                    callbackStep = 0;
                } else {
                    callbackStep = counterB + 12;
                }
                int finalStep;
                ImageLoader.BitmapCallback callback;
                if (Integer.parseInt(loadFlag) != 0) {
                    finalStep = callbackStep + 15;
                    altFlag = loadFlag;
                    loader = null;
                    callback = null;
                } else {
                    loader = this.headerHelper;
                    callback = new ImageLoader.BitmapCallback() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap) {
                            Animation animation = new AlphaAnimation(0.0F, 1.0F);
                            if (Integer.parseInt("0") != 0) {
                                animation = null;
                            } else {
                                animation.setDuration(300L);
                            }
                            ProfileFragment.getFirstImage(ProfileFragment.this).startAnimation(animation);
                        }
                    };
                    finalStep = callbackStep + 9;
                }
                if (finalStep != 0) {
                    loader.setBitmapCallback(callback);
                    loader = this.imageLoader;
                } else {
                    flag = altFlag;
                }
                ProfileFragment fragment;
                if (Integer.parseInt(flag) != 0) {
                    url = null;
                    fragment = null;
                } else {
                    url = item.getCode();
                    fragment = this;
                }
                target = fragment.profileImage;
            }
            loader.displayImage(url, target, R.drawable._09_03_ic_content_0299);
        }
    }

    static void bindImagesAt(ProfileFragment profileFragment, int i) {
        profileFragment.bindImages(i);
    }

    private void updateHeader() {
        loadProfileField(datingText, profile);
    }
}
