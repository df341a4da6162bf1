package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import app.data.RecordData;
import jp.qualenex.app194.view.TextHelper;

public class S09_01_002_01 extends BaseActivity2 {
    private RecordData profile;
    private TextView bloodView;
    private TextView drinkingText;
    private TextView birthCityText;
    private TextView hobbyText;
    private TextView heightText2;
    private TextView looksProfileText;
    private TextView eyesText;
    private TextView depthText;
    private TextView detailText;
    private TextView dateView;
    private TextView extraText;
    private TextView livingText;
    private TextView childText;
    private TextView noteText;

    // Fills each profile row; a row without a value shows the "not set" text.
    private void bindProfile() {
        boolean bloodShown = (Integer.parseInt("0") != 0 ? null : this).isPasswordMismatch(this.profile.getStateC());
        String marker = "0";
        if (bloodShown && !TextUtils.isEmpty(this.profile.getStateB()) && !"".equals(this.profile.getStateB())) {
            int rand = TextHelper.randomNumber();
            String title;
            if (rand * 5 % rand == 0) {
                title = "";
            } else {
                title = TextHelper.transform("", 34);
            }
            int step;
            String check;
            if (Integer.parseInt("0") != 0) {
                check = "0";
                step = 4;
            } else {
                title = TextHelper.transform(title, -16);
                check = "0";
                step = 7;
            }
            String name;
            int step2;
            if (step != 0) {
                name = this.profile.getStateB();
                check = "0";
                step2 = 0;
            } else {
                step2 = step + 6;
                name = null;
            }
            int step3;
            String amountG;
            if (Integer.parseInt(check) != 0) {
                step3 = step2 + 5;
                amountG = null;
            } else {
                amountG = this.profile.getAmountG();
                step3 = step2 + 10;
                check = "0";
            }
            if (step3 != 0) {
                fillRowAsync(title, name, amountG, this.bloodView);
                check = "0";
            }
            int rowId;
            Activity activity;
            if (Integer.parseInt(check) != 0) {
                rowId = 1;
                activity = null;
            } else {
                rowId = R.id.row_blood;
                activity = this;
            }
            activity.findViewById(rowId).setVisibility(View.VISIBLE);
        } else {
            this.bloodView.setText(R.string.title_profile_not_set);
        }
        if (!TextUtils.isEmpty(this.profile.getAmountH()) && !"".equals(this.profile.getAmountH())) {
            int rand = TextHelper.randomNumber();
            String title2;
            if (rand * 5 % rand != 0) {
                title2 = StringDecoder.decode(71, "");
            } else {
                title2 = "";
            }
            int step;
            String check;
            if (Integer.parseInt("0") != 0) {
                check = "0";
                step = 5;
            } else {
                title2 = TextHelper.transform(title2, 4);
                check = "0";
                step = 4;
            }
            String amountH;
            int step2;
            if (step != 0) {
                amountH = this.profile.getAmountH();
                check = "0";
                step2 = 0;
            } else {
                step2 = step + 13;
                amountH = null;
            }
            String amountG2;
            if (Integer.parseInt(check) != 0) {
                step2 += 11;
                amountG2 = null;
            } else {
                amountG2 = this.profile.getAmountG();
                step2 += 9;
                check = "0";
            }
            if (step2 != 0) {
                fillRowAsync(title2, amountH, amountG2, this.drinkingText);
                check = "0";
            }
            int rowId;
            Activity activity;
            if (Integer.parseInt(check) != 0) {
                rowId = 1;
                activity = null;
            } else {
                rowId = R.id.row_staright;
                activity = this;
            }
            activity.findViewById(rowId).setVisibility(View.VISIBLE);
        } else {
            this.drinkingText.setText(R.string.title_profile_not_set);
        }
        boolean empty = TextUtils.isEmpty(this.profile.getCountB());
        int incomeStep = 12;
        if (!empty && !"".equals(this.profile.getCountB())) {
            String countB;
            int step;
            S09_01_002_01 screen;
            if (Integer.parseInt("0") != 0) {
                countB = null;
                step = 13;
                screen = null;
            } else {
                countB = this.profile.getCountB();
                screen = this;
                step = 12;
            }
            if (step != 0) {
                fillSingleAsync(countB, screen.birthCityText);
            }
            this.findViewById(R.id.row_birthcity).setVisibility(View.VISIBLE);
        } else {
            this.birthCityText.setText(R.string.title_profile_not_set);
        }
        if (!TextUtils.isEmpty(this.profile.getTypeX2()) && !"".equals(this.profile.getTypeX2())) {
            int rand = TextHelper.randomNumber();
            String title4;
            if (rand * 5 % rand != 0) {
                title4 = StringDecoder.decode(61, "");
            } else {
                title4 = "";
            }
            int step;
            String check;
            if (Integer.parseInt("0") != 0) {
                check = "0";
                step = 5;
            } else {
                title4 = TextHelper.transform(title4, 83);
                check = "0";
                step = 12;
            }
            String typeX2;
            int step2;
            if (step != 0) {
                typeX2 = this.profile.getTypeX2();
                check = "0";
                step2 = 0;
            } else {
                step2 = step + 4;
                typeX2 = null;
            }
            String amountG3;
            if (Integer.parseInt(check) != 0) {
                step2 += 11;
                amountG3 = null;
            } else {
                amountG3 = this.profile.getAmountG();
                step2 += 2;
                check = "0";
            }
            if (step2 != 0) {
                fillRowAsync(title4, typeX2, amountG3, this.livingText);
                check = "0";
            }
            int rowId;
            Activity activity;
            if (Integer.parseInt(check) != 0) {
                rowId = 1;
                activity = null;
            } else {
                rowId = R.id.row_married;
                activity = this;
            }
            activity.findViewById(rowId).setVisibility(View.VISIBLE);
        } else {
            this.livingText.setText(R.string.title_profile_not_set);
        }
        if (!TextUtils.isEmpty(this.profile.getFlagB()) && !"".equals(this.profile.getFlagB())) {
            int rand = TextHelper.randomNumber();
            String title5;
            if (rand * 4 % rand != 0) {
                title5 = TextHelper.transform("", 31);
            } else {
                title5 = "";
            }
            int step;
            String check;
            if (Integer.parseInt("0") != 0) {
                check = "0";
                step = 15;
            } else {
                title5 = TextHelper.transform(title5, 76);
                check = "0";
                step = 9;
            }
            String flagB;
            if (step != 0) {
                flagB = this.profile.getFlagB();
                check = "0";
                step = 0;
            } else {
                step += 14;
                flagB = null;
            }
            String amountG4;
            if (Integer.parseInt(check) != 0) {
                step += 14;
                amountG4 = null;
            } else {
                amountG4 = this.profile.getAmountG();
                step += 4;
                check = "0";
            }
            if (step != 0) {
                fillRowAsync(title5, flagB, amountG4, this.childText);
                check = "0";
            }
            int rowId;
            Activity activity;
            if (Integer.parseInt(check) != 0) {
                rowId = 1;
                activity = null;
            } else {
                rowId = R.id.row_child;
                activity = this;
            }
            activity.findViewById(rowId).setVisibility(View.VISIBLE);
        } else {
            this.childText.setText(R.string.title_profile_not_set);
        }
        if (!isPasswordMismatch(this.profile.getStateA())) {
            int rand = TextHelper.randomNumber();
            String first;
            if (rand * 3 % rand != 0) {
                first = TextHelper.transform("", 113);
            } else {
                first = "";
            }
            if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(first, 181) : first).equals(this.profile.getStateA())) {
                int rand2 = TextHelper.randomNumber();
                String second;
                if (rand2 * 5 % rand2 != 0) {
                    second = TextHelper.transform("", 124);
                } else {
                    second = "";
                }
                (Integer.parseInt("0") == 0 ? TextHelper.transform(second, 52) : second).equals(this.profile.getStateA());
            }
        }
        if (!TextUtils.isEmpty(this.profile.getAmountJ()) && !"".equals(this.profile.getAmountI())) {
            int rand = TextHelper.randomNumber();
            String special;
            if (rand * 2 % rand != 0) {
                special = TextHelper.transform("", 70);
            } else {
                special = "";
            }
            if ((Integer.parseInt("0") == 0 ? TextHelper.transform(special, 6) : special).equals(this.profile.getAmountI())) {
                TextView view = this.hobbyText;
                int base;
                int divisor;
                int factor;
                if (Integer.parseInt("0") != 0) {
                    base = 1;
                    divisor = 1;
                    factor = 1;
                } else {
                    base = TextHelper.randomNumber();
                    divisor = base;
                    factor = 5;
                }
                view.setText(TextHelper.transform(base * factor % divisor != 0 ? StringDecoder.decode(66, "") : "", 225));
            } else {
                int rand2 = TextHelper.randomNumber();
                String title6;
                if (rand2 * 5 % rand2 != 0) {
                    title6 = TextHelper.transform("", 38);
                } else {
                    title6 = "";
                }
                int step;
                if (Integer.parseInt("0") != 0) {
                    step = 11;
                } else {
                    title6 = TextHelper.transform(title6, -35);
                    step = 8;
                }
                fillRowAsync(title6, step != 0 ? this.profile.getAmountI() : null, this.profile.getAmountG(), this.hobbyText);
            }
            this.findViewById(R.id.row_style).setVisibility(View.VISIBLE);
        } else {
            this.hobbyText.setText(R.string.title_profile_not_set);
        }
        if (!TextUtils.isEmpty(this.profile.getTitleJ2()) && !"".equals(this.profile.getTitleI2())) {
            int rand = TextHelper.randomNumber();
            String title7;
            if (rand * 4 % rand != 0) {
                title7 = TextHelper.transform("", 92);
            } else {
                title7 = "";
            }
            String check;
            int step;
            if (Integer.parseInt("0") != 0) {
                check = "0";
                step = 13;
            } else {
                title7 = TextHelper.transform(title7, 84);
                check = "0";
                step = 5;
            }
            String titleI2;
            int step2;
            if (step != 0) {
                titleI2 = this.profile.getTitleI2();
                check = "0";
                step2 = 0;
            } else {
                step2 = step + 7;
                titleI2 = null;
            }
            int step3;
            String amountG6;
            if (Integer.parseInt(check) != 0) {
                step3 = step2 + 7;
                amountG6 = null;
            } else {
                amountG6 = this.profile.getAmountG();
                step3 = step2 + 8;
            }
            int rand2;
            String cmUnit;
            if (step3 != 0) {
                rand2 = TextHelper.randomNumber();
                cmUnit = "";
            } else {
                rand2 = 1;
                cmUnit = null;
            }
            String title8;
            if (rand2 * 5 % rand2 != 0) {
                title8 = TextHelper.transform("", 24);
            } else {
                title8 = "";
            }
            String check2;
            int step4;
            if (Integer.parseInt("0") != 0) {
                check2 = "0";
                step4 = 14;
            } else {
                title8 = TextHelper.transform(title8, 18);
                check2 = "0";
                step4 = 4;
            }
            if (step4 != 0) {
                fillFullRowAsync(title7, titleI2, amountG6, cmUnit, title8, this.heightText2);
                check2 = "0";
            }
            int rowId;
            Activity activity;
            if (Integer.parseInt(check2) != 0) {
                rowId = 1;
                activity = null;
            } else {
                rowId = R.id.row_height;
                activity = this;
            }
            activity.findViewById(rowId).setVisibility(View.VISIBLE);
        } else {
            this.heightText2.setText(R.string.title_profile_not_set);
        }
        if (isPasswordMismatch(this.profile.getTypeU2()) && !TextUtils.isEmpty(this.profile.getTypeV2()) && !"".equals(this.profile.getTypeV2())) {
            int rand = TextHelper.randomNumber();
            String first;
            if (rand * 5 % rand != 0) {
                first = StringDecoder.decode(119, "");
            } else {
                first = "";
            }
            looks: {
                if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(first, 73) : first).equals(this.profile.getTypeV2())) {
                    int rand2 = TextHelper.randomNumber();
                    String second;
                    if (rand2 * 4 % rand2 != 0) {
                        second = StringDecoder.decode(26, "");
                    } else {
                        second = "";
                    }
                    if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(second, 315) : second).equals(this.profile.getTypeV2())) {
                        int rand3 = TextHelper.randomNumber();
                        String title9;
                        if (rand3 * 2 % rand3 != 0) {
                            title9 = TextHelper.transform("",
                                    116);
                        } else {
                            title9 = "";
                        }
                        int step;
                        if (Integer.parseInt("0") != 0) {
                            step = 7;
                        } else {
                            title9 = TextHelper.transform(title9, 5);
                            step = 8;
                        }
                        fillRowAsync(title9, step != 0 ? this.profile.getTypeV2() : null, this.profile.getAmountG(), this.looksProfileText);
                        break looks;
                    }
                }
                TextView view = this.looksProfileText;
                int base;
                int divisor;
                int factor;
                if (Integer.parseInt("0") != 0) {
                    base = 1;
                    divisor = 1;
                    factor = 1;
                } else {
                    base = TextHelper.randomNumber();
                    divisor = base;
                    factor = 2;
                }
                view.setText(TextHelper.transform(base * factor % divisor == 0 ? ""
                        : TextHelper.transform("", 33), 75));
            }
            this.findViewById(R.id.row_looks).setVisibility(View.VISIBLE);
        } else {
            this.looksProfileText.setText(R.string.title_profile_not_set);
        }
        if (!TextUtils.isEmpty(this.profile.getKindC()) && !"".equals(this.profile.getKindC())) {
            int rand = TextHelper.randomNumber();
            String title10;
            if (rand * 2 % rand == 0) {
                title10 = "";
            } else {
                title10 = TextHelper.transform("", 124);
            }
            int step;
            String check;
            if (Integer.parseInt("0") != 0) {
                check = "0";
                step = 10;
            } else {
                title10 = TextHelper.transform(title10, 1677);
                check = "0";
                step = 4;
            }
            String kindC;
            int step2;
            if (step != 0) {
                kindC = this.profile.getKindC();
                check = "0";
                step2 = 0;
            } else {
                step2 = step + 14;
                kindC = null;
            }
            String amountG8;
            if (Integer.parseInt(check) != 0) {
                step2 += 12;
                amountG8 = null;
            } else {
                amountG8 = this.profile.getAmountG();
                step2 += 9;
                check = "0";
            }
            if (step2 != 0) {
                fillRowAsync(title10, kindC, amountG8, this.eyesText);
                check = "0";
            }
            int rowId;
            Activity activity;
            if (Integer.parseInt(check) != 0) {
                rowId = 1;
                activity = null;
            } else {
                rowId = R.id.row_eyes;
                activity = this;
            }
            activity.findViewById(rowId).setVisibility(View.VISIBLE);
        } else {
            this.eyesText.setText(R.string.title_profile_not_set);
        }
        if (!TextUtils.isEmpty(this.profile.getDateA()) && !"".equals(this.profile.getDateA()) && !"".equals(this.profile.getDateA())) {
            int rand = TextHelper.randomNumber();
            String special;
            if (rand * 3 % rand != 0) {
                special = TextHelper.transform("", 100);
            } else {
                special = "";
            }
            if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(special, -44) : special).equals(this.profile.getDateA())) {
                int rand2 = TextHelper.randomNumber();
                String title11;
                if (rand2 * 2 % rand2 != 0) {
                    title11 = TextHelper.transform("",
                            8);
                } else {
                    title11 = "";
                }
                int step;
                String check;
                if (Integer.parseInt("0") != 0) {
                    check = "0";
                    step = 11;
                } else {
                    title11 = TextHelper.transform(title11, 4);
                    check = "0";
                    step = 6;
                }
                String dateA;
                int step2;
                if (step != 0) {
                    dateA = this.profile.getDateA();
                    check = "0";
                    step2 = 0;
                } else {
                    step2 = step + 6;
                    dateA = null;
                }
                String amountG10;
                if (Integer.parseInt(check) != 0) {
                    step2 += 11;
                    amountG10 = null;
                } else {
                    amountG10 = this.profile.getAmountG();
                    step2 += 15;
                    check = "0";
                }
                if (step2 != 0) {
                    fillRowAsync(title11, dateA, amountG10, this.depthText);
                    check = "0";
                }
                int rowId;
                Activity activity;
                if (Integer.parseInt(check) != 0) {
                    rowId = 1;
                    activity = null;
                } else {
                    rowId = R.id.row_job;
                    activity = this;
                }
                activity.findViewById(rowId).setVisibility(View.VISIBLE);
            } else {
                this.depthText.setText(R.string.title_profile_not_set);
            }
        } else {
            this.depthText.setText(R.string.title_profile_not_set);
        }
        if (!isPasswordMismatch(this.profile.getTypeW2())) {
            int rand = TextHelper.randomNumber();
            String first;
            if (rand * 5 % rand != 0) {
                first = StringDecoder.decode(72, "");
            } else {
                first = "";
            }
            if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(first, -65) : first).equals(this.profile.getTypeW2())) {
                int rand2 = TextHelper.randomNumber();
                String second;
                if (rand2 * 5 % rand2 == 0) {
                    second = "";
                } else {
                    second = TextHelper.transform("", 119);
                }
                (Integer.parseInt("0") == 0 ? TextHelper.transform(second, 13) : second).equals(this.profile.getTypeW2());
            }
        }
        if (!TextUtils.isEmpty(this.profile.getTitleZ()) && !"".equals(this.profile.getTitleZ())) {
            int rand = TextHelper.randomNumber();
            String title12;
            if (rand * 3 % rand == 0) {
                title12 = "";
            } else {
                title12 = StringDecoder.decode(10, "");
            }
            String check;
            if (Integer.parseInt("0") != 0) {
                check = "0";
            } else {
                title12 = TextHelper.transform(title12, 169);
                check = "0";
                incomeStep = 8;
            }
            String titleZ;
            int step;
            if (incomeStep != 0) {
                titleZ = this.profile.getTitleZ();
                check = "0";
                step = 0;
            } else {
                step = incomeStep + 4;
                titleZ = null;
            }
            String amountG12;
            if (Integer.parseInt(check) != 0) {
                step += 5;
                marker = check;
                amountG12 = null;
            } else {
                amountG12 = this.profile.getAmountG();
                step += 2;
            }
            if (step != 0) {
                fillRowAsync(title12, titleZ, amountG12, this.dateView);
                marker = "0";
            }
            int rowId;
            Activity activity;
            if (Integer.parseInt(marker) != 0) {
                rowId = 1;
                activity = null;
            } else {
                activity = this;
                rowId = R.id.row_income;
            }
            activity.findViewById(rowId).setVisibility(View.VISIBLE);
        } else {
            this.dateView.setText(R.string.title_profile_not_set);
        }
        if (!isPasswordMismatch(this.profile.getTitleM2())) {
            int rand = TextHelper.randomNumber();
            String first;
            if (rand * 5 % rand == 0) {
                first = "";
            } else {
                first = StringDecoder.decode(37, "");
            }
            if (!(Integer.parseInt("0") == 0 ? TextHelper.transform(first, 527) : first).equals(this.profile.getTitleM2())) {
                int rand2 = TextHelper.randomNumber();
                String second;
                if (rand2 * 3 % rand2 != 0) {
                    second = StringDecoder.decode(5, "");
                } else {
                    second = "";
                }
                (Integer.parseInt("0") == 0 ? TextHelper.transform(second, 1593) : second).equals(this.profile.getTitleM2());
            }
        }
    }
}
