package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import jp.qualenex.app194.view.TextHelper;
import app.data.RecordData;
import app.data.SessionStore;

/**
 * プロフィール表示画面。
 */
public class S09_01_002_01 extends BaseActivity2 {

    private RecordData profile;
    private TextView hobbyText;
    private TextView heightText2;
    private TextView looksProfileText;
    private TextView eyesText;
    private TextView depthText;
    private TextView jobProfilePublishText;
    private TextView dateView;
    private TextView cigaretteText;
    private TextView alcoholText;
    private TextView carText;
    private TextView freetimeText;
    private TextView associateText;
    private TextView livingText;
    private TextView childText;
    private TextView bodyText;

    private void bindWorkRows() {
        RecordData record = SessionStore.getInstance().getProfile();
        boolean empty = TextUtils.isEmpty(record.getDateA());
        int rowId = 1;
        String zero = "0";
        int step = 7;
        Activity target = null;
        String flag = "0";
        if (!empty && !"".equals(record.getDateA()) && !"".equals(record.getDateA())) {
            int key = TextHelper.key();
            String label;
            if (key * 2 % key != 0) {
                label = TextHelper.decode("", 70);
            } else {
                label = "";
            }
            if (!(Integer.parseInt("0") == 0 ? TextHelper.decode(label, 67) : label).equals(profile.getDateA())) {
                int jobKey = TextHelper.key();
                String jobLabel;
                if (jobKey * 2 % jobKey != 0) {
                    jobLabel = TextHelper.decode("", 47);
                } else {
                    jobLabel = "";
                }
                int jobStep;
                String jobFlag;
                if (Integer.parseInt("0") != 0) {
                    jobStep = 13;
                    jobFlag = "0";
                } else {
                    jobLabel = TextHelper.decode(jobLabel, 1219);
                    jobFlag = "0";
                    jobStep = 7;
                }
                String value;
                String unit;
                int next;
                if (jobStep != 0) {
                    value = record.getDateA();
                    unit = record.getAmountG();
                    jobFlag = "0";
                    next = 0;
                } else {
                    unit = null;
                    next = jobStep + 4;
                    value = null;
                }
                if (Integer.parseInt(jobFlag) != 0) {
                    next += 10;
                } else {
                    fillRowAsync(jobLabel, value, unit, depthText);
                    next += 12;
                }
                int jobRowId;
                Activity jobTarget;
                if (next != 0) {
                    jobRowId = R.id.row_job;
                    jobTarget = this;
                } else {
                    jobTarget = null;
                    jobRowId = 1;
                }
                jobTarget.findViewById(jobRowId).setVisibility(View.VISIBLE);
            } else {
                depthText.setText(R.string.title_profile_not_set);
            }
        } else {
            depthText.setText(R.string.title_profile_not_set);
        }
        if (!TextUtils.isEmpty(record.getTitleZ()) && !"".equals(record.getTitleZ())) {
            int key = TextHelper.key();
            String label;
            if (key * 4 % key == 0) {
                label = "";
            } else {
                label = TextHelper.decode("", 98);
            }
            if (Integer.parseInt("0") != 0) {
                zero = "0";
                step = 9;
            } else {
                label = TextHelper.decode(label, 4);
            }
            String value;
            String unit;
            int next;
            if (step != 0) {
                value = record.getTitleZ();
                unit = record.getAmountG();
                next = 0;
            } else {
                next = step + 9;
                flag = zero;
                unit = null;
                value = null;
            }
            if (Integer.parseInt(flag) != 0) {
                next += 12;
            } else {
                fillRowAsync(label, value, unit, dateView);
                next += 14;
            }
            if (next != 0) {
                rowId = R.id.row_income;
                target = this;
            }
            target.findViewById(rowId).setVisibility(View.VISIBLE);
        } else {
            dateView.setText(R.string.title_profile_not_set);
        }
    }

    private void bindLeisureRows() {
        bindLeisureCategories(SessionStore.getInstance().getProfile());
    }

    private void bindLifestyleRows() {
        RecordData record = SessionStore.getInstance().getProfile();
        boolean empty = TextUtils.isEmpty(record.getFlagC());
        String zero = "0";
        int step = 15;
        int rowId = 1;
        int visibility = 0;
        Activity target = null;
        String flag = "0";
        if (!empty && !"".equals(record.getFlagC())) {
            int key = TextHelper.key();
            String label;
            if (key * 4 % key != 0) {
                label = StringDecoder.decode(15, "");
            } else {
                label = "";
            }
            String flagText;
            int next;
            if (Integer.parseInt("0") != 0) {
                flagText = "0";
                next = 13;
            } else {
                label = TextHelper.decode(label, 1247);
                flagText = "0";
                next = 8;
            }
            String value;
            String unit;
            if (next != 0) {
                value = record.getFlagC();
                unit = record.getAmountG();
                flagText = "0";
                next = 0;
            } else {
                next += 9;
                unit = null;
                value = null;
            }
            if (Integer.parseInt(flagText) != 0) {
                next += 14;
            } else {
                fillRowAsync(label, value, unit, cigaretteText);
                next += 13;
            }
            int blockRowId;
            Activity blockTarget;
            if (next != 0) {
                blockRowId = R.id.row_cigarette;
                blockTarget = this;
            } else {
                blockTarget = null;
                blockRowId = 1;
            }
            blockTarget.findViewById(blockRowId).setVisibility(View.VISIBLE);
        } else {
            cigaretteText.setText(R.string.title_profile_not_set);
        }
        if (!TextUtils.isEmpty(record.getCodeD()) && !"".equals(record.getCodeD())) {
            int key = TextHelper.key();
            String label;
            if (key * 4 % key == 0) {
                label = "";
            } else {
                label = StringDecoder.decode(91, "");
            }
            String flagText;
            int next;
            if (Integer.parseInt("0") != 0) {
                flagText = "0";
                next = 15;
            } else {
                label = TextHelper.decode(label, 79);
                flagText = "0";
                next = 13;
            }
            String value;
            String unit;
            if (next != 0) {
                value = record.getCodeD();
                unit = record.getAmountG();
                flagText = "0";
                next = 0;
            } else {
                next += 14;
                unit = null;
                value = null;
            }
            if (Integer.parseInt(flagText) != 0) {
                next += 15;
            } else {
                fillRowAsync(label, value, unit, alcoholText);
                next += 2;
            }
            int blockRowId;
            Activity blockTarget;
            if (next != 0) {
                blockRowId = R.id.row_alcohol;
                blockTarget = this;
            } else {
                blockTarget = null;
                blockRowId = 1;
            }
            blockTarget.findViewById(blockRowId).setVisibility(View.VISIBLE);
        } else {
            alcoholText.setText(R.string.title_profile_not_set);
        }
        boolean freetimeEmpty = TextUtils.isEmpty(record.getTitleE2());
        int carStep = 12;
        if (!freetimeEmpty && !"".equals(record.getTitleE2())) {
            int key = TextHelper.key();
            String label;
            if (key * 4 % key != 0) {
                label = StringDecoder.decode(112, "");
            } else {
                label = "";
            }
            if (Integer.parseInt("0") == 0) {
                label = TextHelper.decode(label, 4);
            }
            String value = record.getTitleE2();
            String unit = record.getAmountG();
            int next;
            if (Integer.parseInt("0") != 0) {
                next = 12;
            } else {
                fillRowAsync(label, value, unit, freetimeText);
                next = 6;
            }
            int blockRowId;
            Activity blockTarget;
            if (next != 0) {
                blockRowId = R.id.row_freetime;
                blockTarget = this;
            } else {
                blockTarget = null;
                blockRowId = 1;
            }
            blockTarget.findViewById(blockRowId).setVisibility(View.VISIBLE);
        } else {
            freetimeText.setText(R.string.title_profile_not_set);
        }
        if ("".equals(record.getAmountG())) {
            if (!TextUtils.isEmpty(record.getFlagA()) && !"".equals(record.getFlagA())) {
                int key = TextHelper.key();
                String label;
                if (key * 5 % key != 0) {
                    label = TextHelper.decode("", 61);
                } else {
                    label = "";
                }
                if (Integer.parseInt("0") != 0) {
                    zero = "0";
                } else {
                    label = TextHelper.decode(label, 987);
                    carStep = 5;
                }
                String value;
                String unit;
                if (carStep != 0) {
                    value = record.getFlagA();
                    unit = record.getAmountG();
                    carStep = 0;
                } else {
                    carStep += 7;
                    flag = zero;
                    unit = null;
                    value = null;
                }
                if (Integer.parseInt(flag) != 0) {
                    carStep += 14;
                } else {
                    fillRowAsync(label, value, unit, carText);
                    carStep += 13;
                }
                if (carStep != 0) {
                    rowId = R.id.row_car;
                    target = this;
                }
                target.findViewById(rowId).setVisibility(View.VISIBLE);
            } else {
                carText.setText(R.string.title_profile_not_set);
            }
        } else {
            View view;
            if (Integer.parseInt("0") != 0) {
                view = null;
            } else {
                view = findViewById(R.id.row_car);
                step = 13;
                visibility = 8;
            }
            if (step != 0) {
                view.setVisibility(visibility);
                rowId = R.id.divider_car;
                target = this;
            }
            target.findViewById(rowId).setVisibility(View.GONE);
        }
    }

    private void bindAppearanceRows() {
        RecordData record = SessionStore.getInstance().getProfile();
        boolean empty = TextUtils.isEmpty(record.getStyleKey());
        int step = 10;
        String zero = "0";
        int rowId = 1;
        if (!empty && !"".equals(record.getAmountI())) {
            int key;
            int seed;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                seed = 1;
            } else {
                key = StringDecoder.key();
                seed = 175;
            }
            if (StringDecoder.decode(seed, key * 3 % key == 0 ? "" : TextHelper.decode("", 109)).equals(record.getAmountI())) {
                TextView view = hobbyText;
                int parsed = Integer.parseInt("0");
                int factor = 4;
                int textSeed;
                int textStep;
                if (parsed != 0) {
                    textSeed = 1;
                    textStep = 4;
                } else {
                    textSeed = 69;
                    textStep = 10;
                }
                int textKey;
                int modulus;
                if (textStep != 0) {
                    textKey = StringDecoder.key();
                    modulus = textKey;
                } else {
                    factor = 1;
                    textKey = 1;
                    modulus = 1;
                }
                view.setText(StringDecoder.decode(textSeed, textKey * factor % modulus != 0 ? TextHelper.decode("", 124) : ""));
            } else {
                int labelKey;
                int labelSeed;
                if (Integer.parseInt("0") != 0) {
                    labelKey = 1;
                    labelSeed = 1;
                } else {
                    labelKey = StringDecoder.key();
                    labelSeed = 8;
                }
                fillRowAsync(StringDecoder.decode(labelSeed, labelKey * 3 % labelKey == 0 ? "" : StringDecoder.decode(81, "")),
                        record.getAmountI(), record.getAmountG(), hobbyText);
            }
            findViewById(R.id.row_style).setVisibility(View.VISIBLE);
        } else {
            hobbyText.setText(R.string.title_profile_not_set);
        }
        boolean heightEmpty = TextUtils.isEmpty(record.getTitleJ2());
        String flag = "0";
        int looksStep = 12;
        if (!heightEmpty && !"".equals(record.getTitleI2())) {
            int key;
            int seed;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                seed = 1;
            } else {
                key = StringDecoder.key();
                seed = 2451;
            }
            String label = StringDecoder.decode(seed,
                    key * 5 % key == 0 ? "" : StringDecoder.decode(54, ""));
            int next;
            String flagText;
            String value;
            String unit;
            if (Integer.parseInt("0") != 0) {
                next = 6;
                flagText = "0";
                value = null;
                unit = null;
            } else {
                value = record.getTitleI2();
                unit = record.getAmountG();
                flagText = "0";
                next = 12;
            }
            String extra;
            int suffixSeed;
            if (next != 0) {
                extra = "";
                flagText = "0";
                suffixSeed = 3;
            } else {
                extra = null;
                suffixSeed = 1;
            }
            int suffixKey;
            if (Integer.parseInt(flagText) != 0) {
                suffixKey = 1;
            } else {
                suffixSeed += 5;
                suffixKey = StringDecoder.key();
            }
            String suffix = StringDecoder.decode(suffixSeed, suffixKey * 3 % suffixKey == 0 ? "" : TextHelper.decode("", 56));
            int after;
            if (Integer.parseInt("0") != 0) {
                after = 9;
            } else {
                fillFullRowAsync(label, value, unit, extra, suffix, heightText2);
                after = 7;
            }
            int blockRowId;
            Activity blockTarget;
            if (after != 0) {
                blockRowId = R.id.row_height;
                blockTarget = this;
            } else {
                blockTarget = null;
                blockRowId = 1;
            }
            blockTarget.findViewById(blockRowId).setVisibility(View.VISIBLE);
        } else {
            heightText2.setText(R.string.title_profile_not_set);
        }
        if (isPasswordMismatch(record.getTypeW2()) && !TextUtils.isEmpty(record.getTypeV2()) && !"".equals(record.getTypeV2())) {
            int key;
            int modulus;
            int seed;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                modulus = 1;
                seed = 5;
            } else {
                key = StringDecoder.key();
                modulus = key;
                seed = 305;
            }
            boolean matchesFirst = StringDecoder.decode(seed, key * 3 % modulus == 0 ? "" : StringDecoder.decode(71, "")).equals(record.getTypeV2());
            int factor = 2;
            looks: {
                if (!matchesFirst) {
                    int otherKey;
                    int otherModulus;
                    int otherSeed;
                    if (Integer.parseInt("0") != 0) {
                        otherKey = 1;
                        otherModulus = 1;
                        otherSeed = 1;
                    } else {
                        otherKey = StringDecoder.key();
                        otherModulus = otherKey;
                        otherSeed = 107;
                    }
                    if (!StringDecoder.decode(otherSeed, otherKey * 5 % otherModulus != 0 ? StringDecoder.decode(2, "") : "")
                            .equals(record.getTypeV2())) {
                        int labelKey;
                        int labelSeed;
                        if (Integer.parseInt("0") != 0) {
                            labelKey = 1;
                            labelSeed = 1;
                        } else {
                            labelKey = StringDecoder.key();
                            labelSeed = 50;
                        }
                        fillRowAsync(StringDecoder.decode(labelSeed, labelKey * 2 % labelKey == 0 ? "" : StringDecoder.decode(62, "")), record.getTypeV2(),
                                record.getAmountG(), looksProfileText);
                        break looks;
                    }
                }
                TextView view = looksProfileText;
                int textSeed;
                if (Integer.parseInt("0") != 0) {
                    looksStep = 13;
                    textSeed = 1;
                } else {
                    textSeed = 1295;
                }
                int textKey;
                int textModulus;
                if (looksStep != 0) {
                    textKey = StringDecoder.key();
                    textModulus = textKey;
                } else {
                    factor = 1;
                    textKey = 1;
                    textModulus = 1;
                }
                view.setText(StringDecoder.decode(textSeed, textKey * factor % textModulus == 0 ? "" : TextHelper.decode("", 38)));
            }
            findViewById(R.id.row_looks).setVisibility(View.VISIBLE);
        } else {
            looksProfileText.setText(R.string.title_profile_not_set);
        }
        if (!TextUtils.isEmpty(record.getKindC()) && !"".equals(record.getKindC())) {
            int key;
            int seed;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                seed = 1;
            } else {
                key = StringDecoder.key();
                seed = 3;
            }
            String label = StringDecoder.decode(seed, key * 2 % key != 0 ? StringDecoder.decode(21, "") : "");
            String value;
            String unit;
            if (Integer.parseInt("0") != 0) {
                flag = "0";
                value = null;
                unit = null;
            } else {
                value = record.getKindC();
                unit = record.getAmountG();
                step = 11;
            }
            if (step != 0) {
                fillRowAsync(label, value, unit, eyesText);
            } else {
                zero = flag;
            }
            Activity blockTarget;
            if (Integer.parseInt(zero) != 0) {
                blockTarget = null;
            } else {
                rowId = R.id.row_eyes;
                blockTarget = this;
            }
            blockTarget.findViewById(rowId).setVisibility(View.VISIBLE);
        } else {
            eyesText.setText(R.string.title_profile_not_set);
        }
    }

    private void bindFamilyRows() {
        RecordData record = SessionStore.getInstance().getProfile();
        boolean empty = TextUtils.isEmpty(record.getTypeX2());
        String zero = "0";
        int step = 11;
        Activity target = null;
        int rowId = 1;
        String flag = "0";
        if (!empty && !"".equals(record.getTypeX2())) {
            int key;
            int seed;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                seed = 1;
            } else {
                key = StringDecoder.key();
                seed = 1421;
            }
            String label = StringDecoder.decode(seed, key * 2 % key == 0 ? "" : StringDecoder.decode(60, ""));
            int next;
            String value;
            String unit;
            String flagText;
            if (Integer.parseInt("0") != 0) {
                next = 4;
                value = null;
                unit = null;
                flagText = "0";
            } else {
                value = record.getTypeX2();
                unit = record.getAmountG();
                flagText = "0";
                next = 11;
            }
            if (next != 0) {
                fillRowAsync(label, value, unit, livingText);
                flagText = "0";
            }
            Activity blockTarget;
            int blockRowId;
            if (Integer.parseInt(flagText) != 0) {
                blockTarget = null;
                blockRowId = 1;
            } else {
                blockRowId = R.id.row_married;
                blockTarget = this;
            }
            blockTarget.findViewById(blockRowId).setVisibility(View.VISIBLE);
        } else {
            livingText.setText(R.string.title_profile_not_set);
        }
        if (!TextUtils.isEmpty(record.getFlagB()) && !"".equals(record.getFlagB())) {
            int key;
            int seed;
            if (Integer.parseInt("0") != 0) {
                key = 1;
                seed = 1;
            } else {
                key = StringDecoder.key();
                seed = 5;
            }
            String label = StringDecoder.decode(seed, key * 3 % key == 0 ? "" : StringDecoder.decode(39, ""));
            String unit;
            String value;
            if (Integer.parseInt("0") != 0) {
                unit = null;
                value = null;
                zero = "0";
            } else {
                value = record.getFlagB();
                unit = record.getAmountG();
                step = 13;
            }
            if (step != 0) {
                fillRowAsync(label, value, unit, childText);
            } else {
                flag = zero;
            }
            if (Integer.parseInt(flag) == 0) {
                rowId = R.id.row_child;
                target = this;
            }
            target.findViewById(rowId).setVisibility(View.VISIBLE);
        } else {
            childText.setText(R.string.title_profile_not_set);
        }
    }
}
