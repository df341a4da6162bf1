package jp.qualenex.app194;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import lang.StringDecoder;
import jp.qualenex.app194.widget.ImageButton;
import model.ProfileEntry;
import app.log.TextHelper2;

public class S11_00_001_01 extends BaseActivity2 {
    private ProfileEntry profile;

    private TextView age;

    private TextView addressText;

    private TextView city;

    private TextView authorView;

    private TextView looksTop;

    private BookmarkLoadTask bookmarkTask;

    private TextView titleView;

    private TextView cigarette;

    private TextView alcohol;

    private TextView car;

    private TextView birthdayView;

    private TextView associate;

    private TextView companyView;

    private TextView child;

    private ImageButton actionButton;

    class GuestbookItem {
        int count;

        String address;

        String birthday;

        String category;

        String code;

        String company;

        String dateValue;

        String department;

        String email;

        String extra;

        String flag;

        String kind;

        String memo;

        String name;

        String name2;

        String remark;

        private GuestbookItem() {
        }
    }

    static void setPendingTask(S11_00_001_01 activity, BookmarkLoadTask task) {
        activity.bookmarkTask = task;
    }

    // Fills the attribute rows; a row without a value shows the "not set" text.
    private void bindProfileFields2() {
        boolean cigaretteEmpty = TextUtils.isEmpty(profile.getCigarette());
        int childStep = 9;
        int alcoholStep = 11;
        int associateStep = 4;
        String noOwnerFlag = null;
        int carSeed = 1;
        if (!cigaretteEmpty && !"".equals(profile.getCigarette())) {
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
                    seed * 4 % seed != 0 ? StringDecoder.decode("", 37) : "");
            String value;
            int step;
            if (Integer.parseInt("0") != 0) {
                value = null;
                step = 9;
            } else {
                value = profile.getCigarette();
                step = 11;
            }
            bindValue(label, value, step != 0 ? profile.getOwnerFlag() : null, cigarette);
        } else {
            cigarette.setText(R.string.title_profile_not_set);
        }
        boolean alcoholEmpty = TextUtils.isEmpty(profile.getAlcohol());
        int companyStep = 12;
        if (!alcoholEmpty && !"".equals(profile.getAlcohol())) {
            int seed;
            int key;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                key = 1;
            } else {
                seed = StringDecoder.seed();
                key = 98;
            }
            String label = StringDecoder.decode(key,
                    seed * 5 % seed != 0 ? StringDecoder.decode(96, "") : "");
            String value;
            if (Integer.parseInt("0") != 0) {
                value = null;
            } else {
                value = profile.getAlcohol();
                alcoholStep = 12;
            }
            bindValue(label, value, alcoholStep != 0 ? profile.getOwnerFlag() : null, alcohol);
        } else {
            alcohol.setText(R.string.title_profile_not_set);
        }
        boolean birthdayEmpty = TextUtils.isEmpty(profile.getBirthday());
        int carStep = 8;
        if (!birthdayEmpty && !"".equals(profile.getBirthday())) {
            int seed;
            int key;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                key = 1;
            } else {
                seed = StringDecoder.seed();
                key = 99;
            }
            String label = StringDecoder.decode(key,
                    seed * 5 % seed != 0 ? StringDecoder.decode("", 117) : "");
            int step;
            String value;
            if (Integer.parseInt("0") != 0) {
                step = 14;
                value = null;
            } else {
                value = profile.getBirthday();
                step = 8;
            }
            bindValue(label, value, step != 0 ? profile.getOwnerFlag() : null, birthdayView);
        } else {
            birthdayView.setText(R.string.title_profile_not_set);
        }
        int check = Integer.parseInt("0");
        int childKey = 5;
        int associateSeed;
        int associateKey;
        if (check != 0) {
            associateSeed = 1;
            associateKey = 1;
        } else {
            associateSeed = StringDecoder.seed();
            associateKey = 5;
        }
        String associateLabel = StringDecoder.decode(associateKey,
                associateSeed * 4 % associateSeed != 0 ? StringDecoder.decode("", 78) : "");
        String associateValue;
        String checkText;
        if (Integer.parseInt("0") != 0) {
            associateValue = null;
            checkText = "0";
            associateStep = 8;
        } else {
            associateValue = profile.getAssociate();
            checkText = "0";
        }
        String ownerFlag;
        if (associateStep != 0) {
            ownerFlag = profile.getOwnerFlag();
            checkText = "0";
        } else {
            ownerFlag = null;
        }
        if (Integer.parseInt(checkText) == 0) {
            bindValue(associateLabel, associateValue, ownerFlag, associate);
        }
        if (!TextUtils.isEmpty(profile.getCompany()) && !"".equals(profile.getCompany())) {
            int seed;
            int key;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                key = 1;
            } else {
                seed = StringDecoder.seed();
                key = 126;
            }
            String label = StringDecoder.decode(key,
                    seed * 4 % seed != 0 ? StringDecoder.decode("", 115) : "");
            String value;
            if (Integer.parseInt("0") != 0) {
                value = null;
            } else {
                value = profile.getCompany();
                companyStep = 7;
            }
            bindValue(label, value, companyStep != 0 ? profile.getOwnerFlag() : null, companyView);
        } else {
            companyView.setText(R.string.title_profile_not_set);
        }
        if (!TextUtils.isEmpty(profile.getChild()) && !"".equals(profile.getChild())) {
            int seed;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                childKey = 1;
            } else {
                seed = StringDecoder.seed();
            }
            String label = StringDecoder.decode(childKey,
                    seed * 2 % seed != 0 ? StringDecoder.decode(121, "") : "");
            String value;
            if (Integer.parseInt("0") != 0) {
                value = null;
            } else {
                value = profile.getChild();
                childStep = 10;
            }
            bindValue(label, value, childStep != 0 ? profile.getOwnerFlag() : null, child);
        } else {
            child.setText(R.string.title_profile_not_set);
        }
        if ("".equals(profile.getOwnerFlag())) {
            if (!TextUtils.isEmpty(profile.getCar()) && !"".equals(profile.getCar())) {
                int key;
                if (Integer.parseInt("0") != 0) {
                    key = 1;
                } else {
                    carSeed = StringDecoder.seed();
                    key = 35;
                }
                String label = StringDecoder.decode(key,
                        carSeed * 3 % carSeed == 0 ? "" : StringDecoder.decode("", 22));
                String value;
                if (Integer.parseInt("0") != 0) {
                    carStep = 13;
                    value = null;
                } else {
                    value = profile.getCar();
                }
                bindValue(label, value, carStep != 0 ? profile.getOwnerFlag() : noOwnerFlag, car);
            } else {
                car.setText(R.string.title_profile_not_set);
            }
        }
    }

    static void refreshTitles(S11_00_001_01 activity) {
        activity.updateTitle();
    }

    // Sets the title and the header rows; optional rows are hidden when they have no value.
    private void bindDetails() {
        boolean ownerFlagMatches = "".equals(profile.getOwnerFlag());
        int authorMultiplier = 5;
        int looksMultiplier = 3;
        String noOwnerFlag = null;
        int looksSeed = 1;
        String looksCheckText = "0";
        StringBuilder builder;
        String prefix;
        ProfileEntry entry;
        if (ownerFlagMatches) {
            builder = new StringBuilder();
            int seed;
            int divisor;
            int multiplier;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                divisor = 1;
                multiplier = 1;
            } else {
                seed = StringDecoder.seed();
                divisor = seed;
                multiplier = 3;
            }
            if (seed * multiplier % divisor != 0) {
                prefix = StringDecoder.decode("", 12);
            } else {
                prefix = "";
            }
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 5;
            } else {
                prefix = StringDecoder.decode(prefix, 30);
                step = 15;
            }
            if (step == 0) {
                entry = null;
            } else {
                builder.append(prefix);
                entry = profile;
            }
        } else {
            builder = new StringBuilder();
            int seed;
            int divisor;
            int multiplier;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                divisor = 1;
                multiplier = 1;
            } else {
                seed = StringDecoder.seed();
                divisor = seed;
                multiplier = 3;
            }
            if (seed * multiplier % divisor != 0) {
                prefix = StringDecoder.decode("", 7);
            } else {
                prefix = "";
            }
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 15;
            } else {
                prefix = StringDecoder.decode(prefix, 273);
                step = 2;
            }
            if (step == 0) {
                entry = null;
            } else {
                builder.append(prefix);
                entry = profile;
            }
        }
        setTitle(builder.append(entry.getDisplayName()).toString());
        TextView ageView = age;
        int check = Integer.parseInt("0");
        String fallbackCheckText = "0";
        String ageValue;
        String addressCheckText;
        int ageStep;
        if (check != 0) {
            ageValue = null;
            addressCheckText = "0";
            ageStep = 14;
        } else {
            ageValue = profile.getAge();
            addressCheckText = "0";
            ageStep = 5;
        }
        S11_00_001_01 target;
        int offset;
        if (ageStep != 0) {
            ageView.setText(TextHelper2.unwrapMarker(ageValue));
            target = this;
            addressCheckText = "0";
            offset = 0;
        } else {
            offset = ageStep + 14;
            target = null;
        }
        int addressStep;
        String addressValue;
        if (Integer.parseInt(addressCheckText) != 0) {
            addressStep = offset + 4;
            addressValue = null;
        } else {
            addressValue = profile.getAddress();
            addressStep = offset + 12;
        }
        if (addressStep != 0) {
            target.bindLabel(addressValue, addressText);
        }
        boolean cityValid = isValidValue(profile.getCityFlag());
        int looksStep = 8;
        if (cityValid && !TextUtils.isEmpty(profile.getCity()) && !"".equals(profile.getCity())) {
            int seed = StringDecoder.seed();
            String label;
            if (seed * 2 % seed != 0) {
                label = StringDecoder.decode("", 123);
            } else {
                label = "";
            }
            String checkText;
            int step;
            if (Integer.parseInt("0") != 0) {
                checkText = "0";
                step = 8;
            } else {
                label = StringDecoder.decode(label, 15);
                step = 9;
                checkText = "0";
            }
            String value;
            if (step != 0) {
                value = profile.getCity();
                checkText = "0";
            } else {
                value = null;
            }
            bindValue(label, value, Integer.parseInt(checkText) != 0 ? null : profile.getOwnerFlag(), city);
        } else {
            city.setText(R.string.title_profile_not_set);
        }
        if (isValidValue(profile.getAuthorFlag()) && !TextUtils.isEmpty(profile.getAuthor())
                && !"".equals(profile.getAuthor()) && !"".equals(profile.getAuthor())) {
            int seed = StringDecoder.seed();
            String excludedText;
            if (seed * 4 % seed == 0) {
                excludedText = "";
            } else {
                excludedText = StringDecoder.decode(48, "");
            }
            if (!(Integer.parseInt("0") == 0 ? StringDecoder.decode(excludedText, 5) : excludedText)
                    .equals(profile.getAuthor())) {
                View authorRow = authorView;
                S11_00_001_01 rowOwner;
                int step;
                if (Integer.parseInt("0") != 0) {
                    rowOwner = null;
                    step = 14;
                } else {
                    authorRow.setVisibility(0);
                    rowOwner = this;
                    step = 15;
                }
                int labelSeed;
                int divisor;
                if (step != 0) {
                    labelSeed = StringDecoder.seed();
                    divisor = labelSeed;
                } else {
                    labelSeed = 1;
                    divisor = 1;
                    authorMultiplier = 1;
                }
                String label;
                if (labelSeed * authorMultiplier % divisor == 0) {
                    label = "";
                } else {
                    label = StringDecoder.decode("", 82);
                }
                String checkText;
                int labelStep;
                if (Integer.parseInt("0") != 0) {
                    checkText = "0";
                    labelStep = 7;
                } else {
                    label = StringDecoder.decode(label, 4);
                    checkText = "0";
                    labelStep = 13;
                }
                String value;
                if (labelStep != 0) {
                    value = profile.getAuthor();
                    checkText = "0";
                } else {
                    value = null;
                }
                rowOwner.bindValue(label, value, Integer.parseInt(checkText) != 0 ? null : profile.getOwnerFlag(),
                        authorView);
            } else {
                authorView.setVisibility(8);
            }
        } else {
            authorView.setVisibility(8);
        }
        if (isValidValue(profile.getLooksFlag()) && !TextUtils.isEmpty(profile.getLooks())
                && !"".equals(profile.getLooks())) {
            View looksRow = looksTop;
            int seed;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
            } else {
                looksRow.setVisibility(0);
                seed = StringDecoder.seed();
            }
            String firstExcluded;
            if (seed * 4 % seed != 0) {
                firstExcluded = StringDecoder.decode("", 77);
            } else {
                firstExcluded = "";
            }
            if (!(Integer.parseInt("0") == 0 ? StringDecoder.decode(firstExcluded, 3) : firstExcluded)
                    .equals(profile.getLooks())) {
                int secondSeed = StringDecoder.seed();
                String secondExcluded;
                if (secondSeed * 5 % secondSeed != 0) {
                    secondExcluded = StringDecoder.decode(119, "");
                } else {
                    secondExcluded = "";
                }
                if (!(Integer.parseInt("0") == 0 ? StringDecoder.decode(secondExcluded, -11) : secondExcluded)
                        .equals(profile.getLooks())) {
                    int labelSeed = StringDecoder.seed();
                    String label;
                    if (labelSeed * 3 % labelSeed == 0) {
                        label = "";
                    } else {
                        label = StringDecoder.decode("", 88);
                    }
                    if (Integer.parseInt("0") != 0) {
                        fallbackCheckText = "0";
                    } else {
                        label = StringDecoder.decode(label, -18);
                        looksStep = 10;
                    }
                    String value;
                    if (looksStep != 0) {
                        value = profile.getLooks();
                    } else {
                        value = null;
                        looksCheckText = fallbackCheckText;
                    }
                    bindValue(label, value, Integer.parseInt(looksCheckText) == 0 ? profile.getOwnerFlag() : noOwnerFlag,
                            looksTop);
                    return;
                }
            }
            // Excluded values show a fixed text instead of the value.
            TextView looksView = looksTop;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                divisor = 1;
                looksMultiplier = 1;
            } else {
                looksSeed = StringDecoder.seed();
                divisor = looksSeed;
            }
            looksView.setText(StringDecoder.decode(looksSeed * looksMultiplier % divisor == 0 ? ""
                    : StringDecoder.decode("", 112), 1551));
        } else {
            looksTop.setVisibility(8);
        }
    }

    static void refreshOthers(S11_00_001_01 activity) {
        activity.updateOthers();
    }
}
