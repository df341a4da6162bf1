package jp.qualenex.app194;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import compat.ColorCompat;
import app.data.AgendaItem;
import app.data.RecordData;
import app.data.SessionStore;
import app.image.ImageLoader;
import jp.qualenex.app194.view.SquareImageView;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import app.model.KeyValue;
import app.log.AsyncTaskRunner;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.content.Intent;
import app.config.ApiClient;
import jp.qualenex.app194.widget.ImageButton;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import java.util.List;
import app.data.CatalogLoader;
import app.image.ImageLoaderFactory;
import app.data.Attachment;
import app.data.XmlCatalog2;
import app.data.Item;
import app.logging.Logger;
import app.log.KeywordReplacer;
import app.log.TextTransformer;
import util.XmlUtil;
import app.model.Details;
import app.model.MenuEntry;
import app.net.HttpRequest;
import java.io.InputStream;
import java.text.DateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;
import android.app.Activity;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.text.TextUtils;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import app.data.AgendaItem;
import app.data.AgendaItem;
import app.data.AgendaItem;
import app.data.AgendaItem;
import app.data.Item;
import app.data.RecordData;
import app.data.RecordData;
import app.data.RecordData;
import app.data.RecordData;
import app.data.RecordData;
import app.data.RecordData;
import app.data.RecordData;
import app.data.RecordData;
import app.data.XmlCatalog2;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.image.ImageLoader;
import app.log.AsyncTaskRunner;
import app.log.AsyncTaskRunner;
import java.text.SimpleDateFormat;
import java.text.SimpleDateFormat;
import java.text.SimpleDateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.ArrayList;
import java.util.Comparator;
import jp.qualenex.app194.view.SquareImageView;
import jp.qualenex.app194.view.SquareImageView;
import jp.qualenex.app194.view.SquareImageView;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import lang.StringDecoder;
import app.model.KeyValue;
import app.model.KeyValue;

public class S09_01_002_01 extends BaseActivity2 {
    private static final SimpleDateFormat dateFormat;
    private static final SimpleDateFormat dateFormat2;
    ImageView firstImage;
    ImageView secondImage;
    private RecordData profile;
    ImageView thirdImage;
    private TextView imageCountText;
    private ImageLoader imageLoader;
    private TextView nameView;
    private ImageLoader secondImageLoader;
    private TextView ageText;
    private DataLoadTask loadTask;
    private TextView ageBirthText;
    private RecyclerView recyclerView;
    private TextView ageText2;
    private GridLayoutManager gridLayoutManager;
    private TextView countText;
    private GridImageAdapter adapter;
    private TextView introText;
    private TextView rowText1;
    private LinearLayout containerLayout;
    private TextView rowText2;
    private TextView colorText;
    private TextView rowText3;
    private TextView rowText4;
    private TextView rowText5;
    private TextView rowText6;
    private TextView rowText7;
    private TextView rowText8;
    private TextView rowText9;
    private TextView rowText10;
    private TextView rowText11;
    private TextView rowText12;
    private TextView rowText13;
    private TextView rowText14;
    private TextView rowText15;
    private TextView rowText16;
    private TextView rowText17;
    private TextView rowText18;
    private TextView rowText19;
    private TextView rowText20;
    private TextView rowText21;
    private TextView rowText22;
    private TextView rowText23;
    private TextView rowText24;
    private TextView rowText25;
    private TextView rowText26;
    private TextView rowText27;
    private TextView ageRangeText;
    private TextView ratingText;
    private TextView extraText;
    private TextView rowText28;
    private TextView rowText29;
    private TextView rowText30;
    private TextView rowText31;
    private TextView rowText32;
    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    private LinearLayout thirdLayout;
    private ScrollView scrollView;
    private SquareImageView squareImage;
    private boolean busy = false;
    private boolean hasPhoto = false;
    private boolean pendingUpdate = false;
    private ArrayList<Object> firstItems = new ArrayList<>();
    private ArrayList<Object> secondItems = new ArrayList<>();
    private ArrayList<Object> thirdItems = new ArrayList<>();
    private ArrayList<AgendaItem> agendaItems = new ArrayList<>();
    private int pageIndex = 1;
    private final ArrayList<KeyValue> attachmentList = new ArrayList<>();
    private boolean forceReload = false;
    private boolean changed = false;
    private boolean dataReady = false;
    int arrowImageRes = 0;

    // Date formats and labels are decoded from obfuscated strings at run time.
    static {
        int key = StringDecoder.key();
        dateFormat = new SimpleDateFormat(StringDecoder.decode(4, key * 5 % key == 0 ? "" : TextHelper.transform("", 63)));
        int key2 = StringDecoder.key();
        dateFormat2 = new SimpleDateFormat(StringDecoder.decode(78, key2 * 2 % key2 != 0 ? TextHelper.transform("", 40) : ""));
    }

	private void bindProfileFields() {
		int titleKey = TextHelper.randomNumber();
		String title = titleKey * 2 % titleKey != 0 ? StringDecoder.decode(23, "") : "";
		title = Integer.parseInt("0") != 0 ? title : TextHelper.transform(title, 101);

		setTitle(title);

		if (!TextUtils.isEmpty(this.profile.getTitleL())) {
			this.colorText.setText(this.profile.getTitleL());
		}
		else {
			int nameKey = Integer.parseInt("0") != 0 ? 1 : TextHelper.randomNumber();
			this.colorText.setText(TextHelper.transform(nameKey * 2 % nameKey == 0 ? "" : StringDecoder.decode(75, ""), 33));
		}
		this.nameView.setText(Integer.parseInt("0") != 0 ? null : this.profile.getNoteText());
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(this.profile.getTargetName());
		stringBuilder.append("");
		this.ageText.setText(stringBuilder.toString());
		this.ageBirthText.setText(this.profile.getTargetName());
		if (TextUtils.isEmpty(this.profile.getRevision2()) || "".equals(this.profile.getRevision2())) {
			findViewById(R.id.row_age).setVisibility(View.VISIBLE);
			findViewById(R.id.line_age).setVisibility(View.VISIBLE);
			this.ageText2.setText(R.string.title_profile_not_set);
			this.ageText2.setTextColor(Color.rgb(254, 68, 68));
			findViewById(R.id.alert_birthDate).setVisibility(View.GONE);
		}
		else {
			findViewById(R.id.row_age).setVisibility(View.GONE);
			findViewById(R.id.line_age).setVisibility(View.GONE);
			String[] str = this.profile.getRevision2().split("");
			this.ageText2.setText((new StringBuilder()).append(str[0]).append("").append(str[1]).append("").toString());
			this.ageText2.setTextColor(ColorCompat.getColor(this, R.color.black_434343));
			String targetName = this.profile.getTargetName();
			int alertKey = TextHelper.randomNumber();
			if (!targetName.equals(TextHelper.transform(alertKey * 5 % alertKey != 0 ? StringDecoder.decode(59, "") : "", 5))) {
				findViewById(R.id.alert_birthDate).setVisibility(View.VISIBLE);
			}
			else {
				findViewById(R.id.alert_birthDate).setVisibility(View.GONE);
			}
		}

		if (!TextUtils.isEmpty(this.profile.getTitleD())) {
			fillSingleAsync(SessionStore.getInstance().getAccountName(), this.countText);
		}

		if (TextUtils.isEmpty(this.profile.getFlagD()))
			return;

		if (isPasswordMismatch(this.profile.getKindA())
				&& !TextUtils.isEmpty(this.profile.getFlagD()) && !"".equals(this.profile.getFlagD())) {
			int labelKey = TextHelper.randomNumber();
			String rowLabel = labelKey * 5 % labelKey == 0 ? "" : StringDecoder.decode(25, "");
			rowLabel = Integer.parseInt("0") != 0 ? rowLabel : TextHelper.transform(rowLabel, 73);
			String flagStr = this.profile.getFlagD();
			fillRowAsync(rowLabel, flagStr, Integer.parseInt("0") != 0 ? null : this.profile.getAmountG(), this.introText);
			return;
		}

        this.introText.setText(R.string.title_profile_not_set);
	}

	private void bindPartnerPreferences() {
		if (!TextUtils.isEmpty(this.profile.getCodeB()) && !"".equals(this.profile.getCodeB())
				|| !TextUtils.isEmpty(this.profile.getCodeC()) && !"".equals(this.profile.getCodeC())) {
			int minKey = Integer.parseInt("0") != 0 ? 1 : StringDecoder.key();
			fillRowAsync(StringDecoder.decode(59, minKey * 2 % minKey != 0 ? TextHelper.transform("", 1) : ""), Integer.parseInt("0") != 0 ? null : this.profile.getCodeB(), this.profile.getAmountG(), this.ageRangeText);
			int maxKey = StringDecoder.key();
            fillRowAsync(StringDecoder.decode(21 * 47, maxKey * 2 % maxKey != 0 ? TextHelper.transform("", 85) : ""), Integer.parseInt("0") != 0 ? null : this.profile.getCodeC(), this.profile.getAmountG(), this.ratingText);
		}
		else {
			View rateLabel = Integer.parseInt("0") != 0 ? null : findViewById(R.id.text_wantagebar);
			rateLabel.setVisibility(View.GONE);
			if (Integer.parseInt("0") == 0) {
				this.ratingText.setText("");
			}
			this.ageRangeText.setText(R.string.title_profile_not_mind);
		}

		if (TextUtils.isEmpty(this.profile.getTitleA2()) || "".equals(this.profile.getTitleA2())) {
            this.extraText.setText(R.string.title_profile_not_mind);
		}
		else {
			int matchKey = StringDecoder.key();
			if (StringDecoder.decode(1599, matchKey * 5 % matchKey != 0 ? StringDecoder.decode(12, "") : "").equals(this.profile.getTitleA2())) {
				int textKey = StringDecoder.key();
				this.extraText.setText(StringDecoder.decode(-10, textKey * 4 % textKey != 0 ? TextHelper.transform("", 107) : ""));
			}
			else if ("".equals(this.profile.getAmountG())) {
				int labelKey = StringDecoder.key();
				fillRowAsync(StringDecoder.decode(45, labelKey * 3 % labelKey != 0 ? StringDecoder.decode(86, "") : ""), Integer.parseInt("0") != 0 ? null : this.profile.getTitleA2(), "", this.extraText);
			}
			else {
				int labelKey = StringDecoder.key();
				fillRowAsync(StringDecoder.decode(76, labelKey * 3 % labelKey != 0 ? TextHelper.transform("", 117) : ""), Integer.parseInt("0") != 0 ? null : this.profile.getTitleA2(), "", this.extraText);
			}
		}
	}

	static ArrayList getPhotoList(S09_01_002_01 screen) {
		return screen.attachmentList;
	}

	static RecyclerView getRecyclerView(S09_01_002_01 screen) {
		return screen.recyclerView;
	}

	static boolean isDataReady(S09_01_002_01 screen) {
		return screen.dataReady;
	}

	static boolean isLoaded(S09_01_002_01 screen) {
		return screen.forceReload;
	}

	static GridImageAdapter getPhotoAdapter(S09_01_002_01 screen) {
		return screen.adapter;
	}

	static ArrayList getMatchList(S09_01_002_01 screen) {
		return screen.agendaItems;
	}

	static ImageLoader getImageLoader(S09_01_002_01 screen) {
		return screen.imageLoader;
	}

	static SquareImageView getPhotoImage(S09_01_002_01 screen) {
		return screen.squareImage;
	}

	static RecordData getProfile(S09_01_002_01 screen) {
		return screen.profile;
	}
	private boolean alreadyJump = false;
	private boolean alreadyFetch = false;
	private TextView introLabelView;
	private TextView bloodView;
	private TextView brandText;
	private TextView wishText;
	private TextView associateText;
	private TextView jobProfilePublishText;
	private TextView bodyText;
	private TextView dateText;
	private TextView drinkingText;
	private TextView bloodTypeView;
	private TextView birthCityText;


	private void fillRowAsync(String title, String append, String value,
			TextView titleReview) {
		AsyncTaskRunner task = new AppendTextTask(title, append, value,
				titleReview);
		try {
			task.execute(new Void[0]);
		} catch (Exception ex) {
		}
	}

	private void fillPhotoAsync(TextView titleReview) {
		AsyncTaskRunner task = new InterestLoadTask(titleReview);
		try {
			task.execute(new Void[0]);
		} catch (Exception ex) {
		}
	}

	private void updateCarRowVisibility(String carName) {
		if("".equals(carName)) {
			findViewById(R.id.row_threesize).setVisibility(View.GONE);
			findViewById(R.id.row_car).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.row_threesize).setVisibility(View.GONE);
			findViewById(R.id.row_car).setVisibility(View.GONE);
		}
	}

	private void fillFullRowAsync(String title, String append1, String append2,
								  String value, String value2,
			TextView titleView) {
		AsyncTaskRunner task = new AppendTextTask(title, append1, append2,
				value, value2, titleView);
		try {
			task.execute(new Void[0]);
		} catch (Exception ex) {
		}
	}

	private void fillSingleAsync(String cmd, TextView img) {
		AsyncTaskRunner task = new ProfileTextTask(cmd, img);
		try {
			task.execute(new Void[0]);
		} catch (Exception ex) {
		}
	}

	// Starts loading the profile unless a load is already running.
	private void startLoadTask() {
		if (loadTask == null) {
			DataLoadTask task = loadTask = new DataLoadTask();
			try {
				task.execute(new Void[0]);
			} catch (Exception ex) {
			}
		}
	}

	private void bindProfileFields2() {
		RecordData record = SessionStore.getInstance().getProfile();
		nameView.setText(record.getNoteText());

		StringBuilder univBuilder = new StringBuilder();
		univBuilder.append(record.getTargetName()).append("");
		ageText.setText(univBuilder.toString());


		ageBirthText.setText(record.getTargetName());
		if (!TextUtils.isEmpty(record.getRevision2())
				&& !"".equals(record
                .getRevision2())) {
            String strBirthday = record.getRevision2();
            String[] split = strBirthday.split("");
			StringBuilder sb = new StringBuilder();
			sb.append(split[0]);
			sb.append("");
			sb.append(split[1]);
			sb.append("");
			ageText2.setText(sb.toString());
			ageText2.setTextColor(ColorCompat.getColor(this, R.color.black_434343));

			if (! record.getTargetName().equals(TextHelper.decode("", 5)) ) {
				findViewById(R.id.alert_birthDate).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.alert_birthDate).setVisibility(View.GONE);
			}
		} else {
			ageText2.setText(R.string.title_profile_not_set);
			ageText2.setTextColor(Color.rgb(254, 68, 68));
			findViewById(R.id.alert_birthDate).setVisibility(View.GONE);
		}

		if (! TextUtils.isEmpty(record.getAmountH())
				&& !"".equals(record.getAmountH())) {
			fillRowAsync(TextHelper.decode("", 2065), record.getAmountH(),	record.getAmountG(), drinkingText);
			findViewById(R.id.row_staright).setVisibility(View.VISIBLE);
		} else {
			drinkingText.setText(R.string.title_profile_not_set);
		}

		if (isPasswordMismatch(record.getStateC())
				&& !TextUtils.isEmpty(record.getStateB())
				&& !"".equals(record.getStateB())) {
			fillRowAsync(TextHelper.decode("", -88), record.getStateB(), record.getAmountG(), bloodView);
			findViewById(R.id.row_blood).setVisibility(View.VISIBLE);
		} else {
			bloodView.setText(R.string.title_profile_not_set);
		}
		if (!TextUtils.isEmpty(record.getTitleC())) {
			fillSingleAsync(SessionStore.getInstance().getAccountName(), countText);

		}

		if (! TextUtils.isEmpty(record.getFlagD())) {
			if (isPasswordMismatch(record.getKindA())
					&& !TextUtils.isEmpty(record.getFlagD())
					&& !"".equals(record
                    .getFlagD())) {
				fillRowAsync(TextHelper.decode("", 5), record.getFlagD(), record.getAmountG(), introText);
			} else {
				introText.setText(R.string.title_profile_not_set);
			}
		}

		if (! TextUtils.isEmpty(record.getCountB())
				&& !"".equals(record.getCountB())) {
			fillSingleAsync(record.getCountB(), birthCityText);


		} else {
			birthCityText.setText(R.string.title_profile_not_set);
		}
	}

	private void bindDateAndWishFields() {
		RecordData record = SessionStore.getInstance().getProfile();

		if (! TextUtils.isEmpty(record.getTitleG())
				&& !"".equals(record
                .getTitleG())) {
			fillRowAsync(TextHelper.decode("", 6), record.getTitleG(), record.getAmountG(), dateText);
			findViewById(R.id.row_date).setVisibility(View.VISIBLE);
		} else {
			dateText.setText(R.string.title_profile_not_set);
		}
		if (! TextUtils.isEmpty(record.getTitleD())
				&& !"".equals(record
                .getTitleD())) {
			fillRowAsync(TextHelper.decode("", 1275), record.getTitleD(), record.getAmountG(), wishText);
			findViewById(R.id.row_wish).setVisibility(View.VISIBLE);
		} else {
			wishText.setText(R.string.title_profile_not_set);
		}
	}

	private void bindIntroAndCommentFields() {
		RecordData record = SessionStore.getInstance().getProfile();
		findViewById(R.id.layout_introduction).setVisibility(View.VISIBLE);

		if (isPasswordMismatch(record.getTypeP2())) {
			introLabelView.setVisibility(View.GONE);
			bloodTypeView.setVisibility(View.GONE);
		} else {
			if (!TextHelper.decode("", 2385).equals(record.getTypeP2())) {
				TextHelper.decode("", 65).equals(record.getTypeP2());
			}
		}
		if (record.getTitleO2().replaceAll(TextHelper.decode("", 112), "").length() > 0) {
			brandText.setVisibility(View.VISIBLE);
			brandText.setText(record.getTitleO2());
		} else {

			introLabelView.setText(TextHelper.decode("", 83));
			introLabelView.setVisibility(View.VISIBLE);
			brandText.setVisibility(View.GONE);
		}
	}
    private TextView hobbyText;
    private TextView heightText2;
    private TextView looksProfileText;
    private TextView eyesText;
    private TextView depthText;
    private TextView dateView;
    private TextView cigaretteText;
    private TextView alcoholText;
    private TextView carText;
    private TextView freetimeText;
    private TextView livingText;
    private TextView childText;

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

    private ArrayList<AgendaItem> items = new ArrayList<>();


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
    private TextView detailText;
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

    private void showProfileRows() {

        if (TextUtils.isEmpty(profile.getSmoking())
                || "".equals(profile.getSmoking())) {
            cigaretteText.setText(R.string.title_profile_not_set);
        } else {

            final String recordType = StringDecoder.decode(34, "");
            final String flag = profile.getSmoking();
            final String amount = profile.getProfileType();

            fillRowAsync(recordType, flag, amount, cigaretteText);

            findViewById(R.id.row_cigarette).setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(profile.getAlcohol())
                || "".equals(profile.getAlcohol())) {
            alcoholText.setText(R.string.title_profile_not_set);
        } else {

            final String recordType = StringDecoder.decode(205, "");
            final String flag = profile.getAlcohol();
            final String amount = profile.getProfileType();

            fillRowAsync(recordType, flag, amount, alcoholText);

            findViewById(R.id.row_alcohol).setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(profile.getFreeTime())
                || "".equals(profile.getFreeTime())) {
            freetimeText.setText(R.string.title_profile_not_set);
        } else {

            final String recordType = StringDecoder.decode(3, "");
            final String flag = profile.getFreeTime();
            final String amount = profile.getProfileType();

            fillRowAsync(recordType, flag, amount, freetimeText);

            findViewById(R.id.row_freetime).setVisibility(View.VISIBLE);
        }

        // The car row is only shown when the profile type is empty
        final boolean publicCar = "".equals(profile.getProfileType());

        if (!publicCar) {
            findViewById(R.id.row_car).setVisibility(View.GONE);
            findViewById(R.id.divider_car).setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(profile.getCar())
                || "".equals(profile.getCar())) {
            carText.setText(R.string.title_profile_not_set);
        } else {

            final String recordType = StringDecoder.decode(6, "");
            final String flag = profile.getCar();
            final String amount = profile.getProfileType();

            fillRowAsync(recordType, flag, amount, carText);

            findViewById(R.id.row_car).setVisibility(View.VISIBLE);
        }
    }

    public boolean isPasswordMismatch(String password) {

        boolean mismatch = true;

        if (TextHelper.decode("", 3).equals(password))
            mismatch = false;
        else if (TextHelper.decode("", -55).equals(password))
            if (!"".equals(profile.getSecondaryKey()))
                mismatch = false;

        return mismatch;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        switch (requestCode) {
        case 0:
            items = SessionStore.getInstance().getItems();
            refreshThumbnails();
            return;

        case 1:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
            changed = true;
            break;

        case 2:
            reloadProfileHeader();
            return;

        case 9:
            if (SessionStore.getInstance().isReady()) {
                SessionStore.getInstance().setReady(false);
                changed = true;
                break;
            }
            bindProfileFields();
            return;

        case 10:
            bindLeisureFields();
            return;

        case 11:
            reloadIntroSection();
            return;

        case 12:
            reloadDetailSection();
            return;

        case 13:
            reloadExtraSection();
            return;

        case 14:
            reloadOptionSection();
            return;

        case 15:
            reloadSettingSection();
            return;

        default:
            return;
        }
        initViews();
        loadData();
    }

    @Override
    public void onBackPressed() {
        if (findViewById(R.id.leisureArea).getVisibility() == View.VISIBLE)
            findViewById(R.id.leisureArea).setVisibility(View.GONE);
        else
            super.onBackPressed();
    }
	private boolean hasPrefs = false;

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int id = v.getId();
		int requestCode = 10;
		int introState = 12;
		int thumbnailState = 15;
		String altText = "0";
		int hiddenVisibility = 8;
		int enterAnim = R.anim.slide_in_right;
		String numberText = "0";
		int offset = 0;
		View nullView = null;
		int value = 1;
		Runnable runnable;
		Intent intent;
		ImageView tabButton;
		int imageRes;
		Intent resultIntent;
		Intent topIntent;
		String keySource;
		int keyShift;
		Activity activity;
		// Intent extra keys are decoded at runtime.
		switch (id) {
		case R.id.button__no_leisure:
		case R.id.button_all_category:
		case R.id.button_prof_leisure: {
			intent = new Intent(this, S37_LeisureSetting.class);
			int seed1 = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed1 * 4 % seed1 != 0 ? TextHelper.transform("", 97) : "", 15), true);
			int seed2 = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed2 * 2 % seed2 != 0 ? TextHelper.transform("", 49) : "", 6), true);
			hasPrefs = true;
			startActivity(intent);
			break;
		}
		case R.id.button_dating: {
			resultIntent = new Intent(this, S09_08_111_06_With.class);
			int seed1 = TextHelper.randomNumber();
			resultIntent.putExtra(TextHelper.transform(seed1 * 5 % seed1 != 0 ? StringDecoder.decode(78, "") : "", 1085), true);
			int seed2 = TextHelper.randomNumber();
			resultIntent.putExtra(TextHelper.transform(seed2 * 4 % seed2 == 0 ? "" : TextHelper.transform("", 39), 3), true);
			requestCode = 11;
			startActivityForResult(resultIntent, requestCode);
			break;
		}
		case R.id.button_detailprofile: {
			resultIntent = new Intent(this, S09_08_111_01.class);
			int seed1 = TextHelper.randomNumber();
			resultIntent.putExtra(TextHelper.transform(seed1 * 4 % seed1 != 0 ? TextHelper.transform("", 78) : "", 225), true);
			requestCode = 9;
			startActivityForResult(resultIntent, requestCode);
			break;
		}
		case R.id.button_footer_type: {
			topIntent = new Intent(this, S36_00_000_01.class);
			// FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
			topIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			int seed1 = TextHelper.randomNumber();
			keySource = seed1 * 3 % seed1 != 0 ? TextHelper.transform("", 69) : "";
			keyShift = 1197;
			topIntent.putExtra(TextHelper.transform(keySource, keyShift), true);
			startActivity(topIntent);
			overridePendingTransition(0, 0);
			return;
		}
		case R.id.button_gallery: {
			int galleryState = 14;
			topIntent = new Intent(this, S13_00_001_00.class);
			if (Integer.parseInt("0") != 0) {
				topIntent = null;
				galleryState = 8;
			} else {
				topIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			}
			if (galleryState != 0) {
				startActivity(topIntent);
				overridePendingTransition(0, 0);
				return;
			}
			overridePendingTransition(0, 0);
			return;
		}
		case R.id.button_introduction: {
			Intent screenIntent = new Intent(this, S09_08_111_02.class);
			if (Integer.parseInt("0") != 0) {
				introState = 14;
			} else {
				startActivityForResult(screenIntent, 2);
			}
			if (introState != 0) {
				activity = this;
				activity.overridePendingTransition(enterAnim, R.anim.slide_out_left);
				return;
			}
			activity = null;
			enterAnim = 1;
			activity.overridePendingTransition(enterAnim, R.anim.slide_out_left);
			return;
		}
		case R.id.button_jobs: {
			Intent screenIntent = new Intent(this, S09_08_111_04.class);
			int seed1 = TextHelper.randomNumber();
			screenIntent.putExtra(TextHelper.transform(seed1 * 5 % seed1 != 0 ? StringDecoder.decode(58, "") : "", 150), true);
			startActivityForResult(screenIntent, 12);
			break;
		}
		case R.id.button_lifestyle: {
			Intent screenIntent = new Intent(this, S09_08_111_05.class);
			int seed1 = TextHelper.randomNumber();
			screenIntent.putExtra(TextHelper.transform(seed1 * 3 % seed1 != 0 ? TextHelper.transform("", 1) : "", 94), true);
			startActivityForResult(screenIntent, 13);
			break;
		}
		case R.id.button_mail: {
			topIntent = new Intent(this, S09_03_000_00.class);
			topIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			int seed1 = TextHelper.randomNumber();
			topIntent.putExtra(TextHelper.transform(seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decode(24, ""), 9), true);
			int seed2 = TextHelper.randomNumber();
			keySource = seed2 * 3 % seed2 != 0 ? StringDecoder.decode(115, "") : "";
			keyShift = -4;
			topIntent.putExtra(TextHelper.transform(keySource, keyShift), true);
			startActivity(topIntent);
			overridePendingTransition(0, 0);
			return;
		}
		case R.id.button_marriage: {
			resultIntent = new Intent(this, S09_08_111_07.class);
			int seed1 = TextHelper.randomNumber();
			resultIntent.putExtra(TextHelper.transform(seed1 * 3 % seed1 != 0 ? StringDecoder.decode(28, "") : "", 105), true);
			requestCode = 14;
			startActivityForResult(resultIntent, requestCode);
			break;
		}
		case R.id.button_mypage:
			openMyPage();
			return;
		case R.id.button_profileImageSetting:
		case R.id.button_thumbnail1:
		case R.id.button_thumbnail2: {
			intent = new Intent(this, S09_08_012_00.class);
			hasPhoto = true;
			int seed1 = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed1 * 4 % seed1 == 0 ? "" : TextHelper.transform("", 84), 5), true);
			startActivity(intent);
			break;
		}
		case R.id.button_profilesetting:
			startActivityForResult(new Intent(this, S09_08_111_00.class), 1);
			return;
		case R.id.button_purebbs:
			openPureBbs();
			return;
		case R.id.button_rooks_profile: {
			resultIntent = new Intent(this, S09_08_111_03.class);
			int seed1 = TextHelper.randomNumber();
			resultIntent.putExtra(TextHelper.transform(seed1 * 5 % seed1 != 0 ? TextHelper.transform("", 74) : "", 93), true);
			startActivityForResult(resultIntent, requestCode);
			break;
		}
		case R.id.button_settingguestbook:
			startActivityForResult(new Intent(this, S09_08_023_00.class), 8);
			return;
		case R.id.button_tab_profile: {
			String state;
			View profileLayout;
			int step;
			if (Integer.parseInt("0") != 0) {
				state = "0";
				profileLayout = null;
				step = 9;
			} else {
				profileLayout = findViewById(R.id.layout_tab_profile);
				state = "0";
				step = 8;
			}
			int timelineLayoutId;
			Activity owner;
			int step2;
			if (step != 0) {
				profileLayout.setVisibility(View.VISIBLE);
				timelineLayoutId = R.id.layout_tab_timeline;
				owner = this;
				state = "0";
				step2 = 0;
			} else {
				step2 = step + 12;
				owner = null;
				timelineLayoutId = 1;
			}
			int step3;
			View timelineLayout;
			if (Integer.parseInt(state) != 0) {
				step3 = step2 + 10;
				timelineLayout = null;
				hiddenVisibility = 0;
			} else {
				timelineLayout = owner.findViewById(timelineLayoutId);
				step3 = step2 + 3;
				state = "0";
			}
			int profileButtonId;
			Activity owner2;
			if (step3 != 0) {
				timelineLayout.setVisibility(hiddenVisibility);
				profileButtonId = R.id.button_tab_profile;
				owner2 = this;
				state = "0";
			} else {
				offset = step3 + 6;
				owner2 = null;
				profileButtonId = 1;
			}
			int step4;
			ImageView profileButton;
			if (Integer.parseInt(state) != 0) {
				step4 = offset + 5;
				altText = state;
				profileButton = null;
			} else {
				profileButton = (ImageButton) owner2.findViewById(profileButtonId);
				step4 = offset + 9;
			}
			if (step4 != 0) {
				profileButton.setImageResource(R.drawable._11_bt_content_1607);
			} else {
				numberText = altText;
			}
			Activity owner3;
			if (Integer.parseInt(numberText) != 0) {
				owner3 = null;
			} else {
				value = R.id.button_tab_timeline;
				owner3 = this;
			}
			tabButton = (ImageButton) owner3.findViewById(value);
			imageRes = R.drawable._11_bt_content_1608;
			tabButton.setImageResource(imageRes);
			return;
		}
		case R.id.button_tab_timeline: {
			String state;
			View profileLayout;
			int step;
			int profileVisibility;
			if (Integer.parseInt("0") != 0) {
				state = "0";
				profileLayout = null;
				step = 13;
				profileVisibility = 0;
			} else {
				profileLayout = findViewById(R.id.layout_tab_profile);
				step = 7;
				state = "0";
				profileVisibility = 8;
			}
			int timelineLayoutId;
			Activity owner;
			int step2;
			if (step != 0) {
				profileLayout.setVisibility(profileVisibility);
				timelineLayoutId = R.id.layout_tab_timeline;
				owner = this;
				state = "0";
				step2 = 0;
			} else {
				step2 = step + 8;
				owner = null;
				timelineLayoutId = 1;
			}
			int step3;
			View timelineLayout;
			if (Integer.parseInt(state) != 0) {
				step3 = step2 + 4;
				timelineLayout = null;
			} else {
				timelineLayout = owner.findViewById(timelineLayoutId);
				step3 = step2 + 4;
				state = "0";
			}
			int profileButtonId;
			Activity owner2;
			if (step3 != 0) {
				timelineLayout.setVisibility(View.VISIBLE);
				profileButtonId = R.id.button_tab_profile;
				owner2 = this;
				state = "0";
			} else {
				offset = step3 + 11;
				owner2 = null;
				profileButtonId = 1;
			}
			ImageView profileButton;
			if (Integer.parseInt(state) != 0) {
				offset += 7;
				altText = state;
				profileButton = null;
			} else {
				profileButton = (ImageButton) owner2.findViewById(profileButtonId);
				offset += 13;
			}
			if (offset != 0) {
				profileButton.setImageResource(R.drawable._11_bt_content_1609);
			} else {
				numberText = altText;
			}
			Activity owner3;
			if (Integer.parseInt(numberText) != 0) {
				owner3 = null;
			} else {
				value = R.id.button_tab_timeline;
				owner3 = this;
			}
			tabButton = (ImageButton) owner3.findViewById(value);
			imageRes = R.drawable._11_bt_content_1610;
			tabButton.setImageResource(imageRes);
			return;
		}
		case R.id.button_twit: {
			if (isRestricted(2)) {
				return;
			}
			intent = new Intent(this, S09_06_004_00.class);
			int seed1 = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed1 * 4 % seed1 != 0 ? TextHelper.transform("", 10) : "", 16), true);
			int seed2 = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(34, ""), 2257), true);
			int seed3 = TextHelper.randomNumber();
			intent.putExtra(TextHelper.transform(seed3 * 5 % seed3 == 0 ? "" : TextHelper.transform("", 2), 75), true);
			busy = true;
			startActivity(intent);
			break;
		}
		case R.id.button_wantpartner: {
			Intent screenIntent = new Intent(this, S09_08_111_09.class);
			int seed1 = TextHelper.randomNumber();
			screenIntent.putExtra(TextHelper.transform(seed1 * 4 % seed1 != 0 ? StringDecoder.decode(69, "") : "", 66), true);
			startActivityForResult(screenIntent, 15);
			break;
		}
		case R.id.button_writediary:
			startActivityForResult(new Intent(this, S09_05_011_00.class), 5);
			return;
		case R.id.button_writetweet: {
			Intent screenIntent = new Intent(this, S09_06_004_00.class);
			S09_01_002_01 self;
			if (Integer.parseInt("0") != 0) {
				self = null;
				screenIntent = null;
			} else {
				offset = 1;
				self = this;
			}
			self.busy = offset != 0;
			startActivityForResult(screenIntent, 7);
			return;
		}
		case R.id.imageButtonCategory: {
			showProgress();
			ApiClient client = Integer.parseInt("0") != 0 ? null : new ApiClient(this);
			client.requestLeisureData(new LeisureDataCallback(this), profile.getTypeZ2());
			return;
		}
		case R.id.image_thumbnail: {
			Intent screenIntent = new Intent(this, S09_08_012_00.class);
			S09_01_002_01 self;
			boolean photoFlag;
			if (Integer.parseInt("0") != 0) {
				altText = "0";
				screenIntent = null;
				self = null;
				photoFlag = false;
			} else {
				self = this;
				photoFlag = true;
				thumbnailState = 14;
			}
			if (thumbnailState != 0) {
				self.hasPhoto = photoFlag;
				startActivityForResult(screenIntent, 0);
			} else {
				numberText = altText;
			}
			if (Integer.parseInt(numberText) != 0) {
				activity = null;
				enterAnim = 1;
				activity.overridePendingTransition(enterAnim, R.anim.slide_out_left);
				return;
			}
			activity = this;
			activity.overridePendingTransition(enterAnim, R.anim.slide_out_left);
			return;
		}
		case R.id.image_thumbnail0: {
			if (items.size() == 1) {
				if (TextUtils.isEmpty(items.get(0).getCode())) {
					return;
				}
				ArrayList<AgendaItem> list = items;
				AgendaItem first;
				int step;
				if (Integer.parseInt("0") != 0) {
					first = null;
					step = 11;
				} else {
					first = list.get(0);
					step = 14;
				}
				int divisor;
				String code;
				if (step != 0) {
					code = first.getCode();
					value = TextHelper.randomNumber();
					divisor = value;
				} else {
					code = null;
					divisor = 1;
				}
				if (code.contains(TextHelper.transform(value * 5 % divisor == 0 ? "" : TextHelper.transform("", 29), 2))) {
					return;
				}
			}
			showThumbnail(0);
			return;
		}
		case R.id.image_thumbnail1:
			showThumbnail(1);
			return;
		case R.id.image_thumbnail2:
			showThumbnail(2);
			return;
		case R.id.layout_title_interest: {
			int arrowRes;
			if (findViewById(R.id.layout_interest_content).getVisibility() == 0) {
				View contentLayout;
				if (Integer.parseInt("0") != 0) {
					contentLayout = null;
					hiddenVisibility = 0;
				} else {
					contentLayout = findViewById(R.id.layout_interest_content);
				}
				contentLayout.setVisibility(hiddenVisibility);
				arrowRes = R.drawable.bt_content_2098;
			} else {
				(Integer.parseInt("0") == 0 ? findViewById(R.id.layout_interest_content)
						: nullView).setVisibility(View.VISIBLE);
				arrowRes = R.drawable.bt_content_2097;
			}
			arrowImageRes = arrowRes;
			runnable = new Runnable() {
				@Override
				public void run() {
					S09_01_002_01 screen = S09_01_002_01.this;
					if (screen.arrowImageRes != 0) {
						((ImageView) screen.findViewById(R.id.image_interest_rightarrow))
								.setImageResource(S09_01_002_01.this.arrowImageRes);
					}
				}
			};
			runOnUiThread(runnable);
			return;
		}
		case R.id.layout_title_lifestyle: {
			int arrowRes;
			if (findViewById(R.id.layout_lifestyle).getVisibility() == 0) {
				View contentLayout;
				if (Integer.parseInt("0") != 0) {
					contentLayout = null;
					hiddenVisibility = 0;
				} else {
					contentLayout = findViewById(R.id.layout_lifestyle);
				}
				contentLayout.setVisibility(hiddenVisibility);
				arrowRes = R.drawable.bt_content_2098;
			} else {
				(Integer.parseInt("0") == 0 ? findViewById(R.id.layout_lifestyle) : nullView)
						.setVisibility(View.VISIBLE);
				arrowRes = R.drawable.bt_content_2097;
			}
			arrowImageRes = arrowRes;
			runnable = new Runnable() {
				@Override
				public void run() {
					S09_01_002_01 screen = S09_01_002_01.this;
					if (screen.arrowImageRes != 0) {
						((ImageView) screen.findViewById(R.id.image_lifestyle_rightarrow))
								.setImageResource(S09_01_002_01.this.arrowImageRes);
					}
				}
			};
			runOnUiThread(runnable);
			return;
		}
		case R.id.row_content: {
			Intent screenIntent = new Intent(this, S09_01_002_03.class);
			int seed1 = TextHelper.randomNumber();
			screenIntent.putExtra(TextHelper.transform(seed1 * 3 % seed1 != 0 ? StringDecoder.decode(16, "") : "", 1155), profile);
			startActivityForResult(screenIntent, 3);
			return;
		}
		case R.id.row_friend: {
			Intent screenIntent = new Intent(this, S26_00_001_00.class);
			int seed1 = TextHelper.randomNumber();
			screenIntent.putExtra(TextHelper.transform(seed1 * 4 % seed1 == 0 ? ""
					: StringDecoder.decode(101, ""), 4), "");
			startActivityForResult(screenIntent, 4);
			return;
		}
		case R.id.row_priority: {
			int arrowRes;
			if (findViewById(R.id.layout_content_priority).getVisibility() == 0) {
				View contentLayout;
				if (Integer.parseInt("0") != 0) {
					contentLayout = null;
					hiddenVisibility = 0;
				} else {
					contentLayout = findViewById(R.id.layout_content_priority);
				}
				contentLayout.setVisibility(hiddenVisibility);
				arrowRes = R.drawable.bt_content_2098;
			} else {
				(Integer.parseInt("0") == 0 ? findViewById(R.id.layout_content_priority)
						: nullView).setVisibility(View.VISIBLE);
				arrowRes = R.drawable.bt_content_2097;
			}
			arrowImageRes = arrowRes;
			runnable = new Runnable() {
				@Override
				public void run() {
					S09_01_002_01 screen = S09_01_002_01.this;
					if (screen.arrowImageRes != 0) {
						((ImageView) screen.findViewById(R.id.image_priority_rightarrow))
								.setImageResource(S09_01_002_01.this.arrowImageRes);
					}
				}
			};
			runOnUiThread(runnable);
			return;
		}
		default:
			return;
		}
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

    /** ====================================
     * Grid view image Adapter
     */
    public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.GridViewHolder> {

        private final LayoutInflater inflater;
        private List<KeyValue> items;

        public GridImageAdapter(Context context, List<KeyValue> items) {
            this.items = items;
            int key = TextHelper.randomNumber();
            inflater = (LayoutInflater) context.getSystemService(TextHelper.transform(key * 5 % key == 0 ? "&*5\";;\u000F8<584\"2*" : TextHelper.transform("NPL|IL\\7", 3), -54));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {   //indicates element type appearing at the appropriate location.
            return position == 0 ? 1 : 2;
        }

        @Override
        public void onBindViewHolder(GridViewHolder viewHolder, int position) {  //Treatment of view below ViewHolder element

            if (position == 0) {
                viewHolder.countText.setText(new StringBuilder().append(S09_01_002_01.getPhotoList(S09_01_002_01.this).size() - 1).append("個").toString());    // Display number of images
            } else {
                final KeyValue ele = items.get(position);
                viewHolder.iconImage.setImageBitmap(null);

                try {
                    Integer.parseInt(ele.getKey());
                } catch (NumberFormatException e) {
                }

                String imgUrl = ele.getValue();
                int fromKey = StringDecoder.key();
                String from = StringDecoder.decode(1071, fromKey * 4 % fromKey == 0 ? "!`\u007Fu" : StringDecoder.decode(60, "K|lq)/%"));
                int toKey = StringDecoder.key();
                String to = StringDecoder.decode(66, toKey * 2 % toKey == 0 ? "\u001Drj5( " : StringDecoder.decode(45, "\uD830\uDE85"));
                imgUrl = imgUrl.replace(from, to);
                S09_01_002_01.getImageLoader(outer()).displayImage(imgUrl, viewHolder.iconImage, R.drawable._09_03_ic_content_0299);

                viewHolder.frameImage.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public GridViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {  // Create component in ViewHolder

            View itemView = null;
            GridViewHolder vh = null;
            if (position == 1) {
                vh = new GridViewHolder(itemView = inflater.inflate(R.layout.item_s11_header2, viewGroup, false), position);
            } else {
                vh = new GridViewHolder(itemView = inflater.inflate(R.layout.item_category_setting, viewGroup, false), position);
            }
            return vh;
        }

        public class GridViewHolder extends RecyclerView.ViewHolder {
            TextView countText =null;
            ImageView iconImage = null;
            ImageView frameImage = null;

            public GridViewHolder(View viewItem, int position) {
                super(viewItem);
                if (position == 1) {
                    this.countText = (TextView) viewItem.findViewById(R.id.txtLeisureCount);
                } else {
                    this.iconImage = (ImageView) viewItem.findViewById(R.id.imgIcon);
                    this.frameImage = (ImageView) viewItem.findViewById(R.id.imgFra);
                }
            }
        }

        private S09_01_002_01 outer() {
            return S09_01_002_01.this;
        }

    }
    private LinearLayout buttonBar;
    private LinearLayout detailsLayout;

    private TextView heightText;

    private TextView bodyTypeText;
    private TextView bloodTypeText;
    private TextView birthCityPublishText;
    private TextView incomePublishText;
    private TextView descriptionText;
    private TextView dreamText;

    private TextView diaryCountText;
    private LinearLayout matchRow;

    private TextView commentsText;
    private LinearLayout guestbookListLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionStore.getInstance().setReady(false);

        if (setContentLayout(R.layout.s09_01_002_01)) {
            initViews();
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataReady = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (hasPhoto && SessionStore.getInstance().isReady()) {   //When willing to reload all
            forceReload = true;
            startLoadTask();
        } else if (busy && SessionStore.getInstance().isReady()) {
            bindName();
        } else if (hasPrefs && SessionStore.getInstance().isReady()) {
            refreshPreferences();
        }
        hasPhoto = false;
        busy = false;
        hasPrefs = false;
        SessionStore.getInstance().setReady(false);
    }

    @Override
    protected void initViews() {
        super.initViews();

        buttonBar = (LinearLayout) findViewById(R.id.layout_match_leisure_list);
        scrollView = (ScrollView) findViewById(R.id.scrMainbody);

        squareImage = (SquareImageView) findViewById(R.id.image_thumbnail);

        firstImage = (ImageView) findViewById(R.id.image_thumbnail0);
        secondImage = (ImageView) findViewById(R.id.image_thumbnail1);
        thirdImage = (ImageView) findViewById(R.id.image_thumbnail2);
        firstImage.setOnClickListener(this);
        secondImage.setOnClickListener(this);
        thirdImage.setOnClickListener(this);

        findViewById(R.id.button_thumbnail1).setOnClickListener(this);
        findViewById(R.id.button_thumbnail2).setOnClickListener(this);

        nameView = (TextView) findViewById(R.id.text_nic_name);   // Nickname
        ageText = (TextView) findViewById(R.id.text_prof_age);
        ageBirthText = (TextView) findViewById(R.id.text_prof_age_birth);
        ageText2 = (TextView) findViewById(R.id.text_prof_birthDate);
        countText = (TextView) findViewById(R.id.text_prof_pref);
        introText = (TextView) findViewById(R.id.text_play_city);

        heightText = (TextView) findViewById(R.id.text_jobtop);
        bodyTypeText = (TextView) findViewById(R.id.text_lookstop);

        imageCountText = (TextView) findViewById(R.id.text_imagecount);
        colorText = (TextView) findViewById(R.id.text_twit);

        findViewById(R.id.button_profileImageSetting).setOnClickListener(this);
        findViewById(R.id.button_twit).setOnClickListener(this);

        findViewById(R.id.button_detailprofile).setOnClickListener(this);
        findViewById(R.id.button_rooks_profile).setOnClickListener(this);
        findViewById(R.id.button_dating).setOnClickListener(this);
        findViewById(R.id.button_jobs).setOnClickListener(this);
        findViewById(R.id.button_lifestyle).setOnClickListener(this);
        findViewById(R.id.button_marriage).setOnClickListener(this);
        findViewById(R.id.button_wantpartner).setOnClickListener(this);
        findViewById(R.id.button_prof_leisure).setOnClickListener(this);

        findViewById(R.id.button__no_leisure).setOnClickListener(this);

        findViewById(R.id.button_all_category).setOnClickListener(this);
        findViewById(R.id.button_gallery).setOnClickListener(this);
        findViewById(R.id.button_purebbs).setOnClickListener(this);
        findViewById(R.id.button_mypage).setOnClickListener(this);
        findViewById(R.id.button_mail).setOnClickListener(this);

        findViewById(R.id.button_footer_type).setOnClickListener(this);

        brandText = (TextView) findViewById(R.id.text_introduction);
        introLabelView = (TextView) findViewById(R.id.text_introduction_nopublic);
        bloodTypeView = (TextView) findViewById(R.id.text_introduction_publish);
        bloodView = (TextView) findViewById(R.id.text_blood);
        drinkingText = (TextView) findViewById(R.id.text_staright);
        birthCityText = (TextView) findViewById(R.id.text_birthcity);
        birthCityPublishText = (TextView) findViewById(R.id.text_birthcity_publish);
        hobbyText = (TextView) findViewById(R.id.text_style);
        heightText2 = (TextView) findViewById(R.id.text_height);
        bloodTypeText = (TextView) findViewById(R.id.text_threesize);
        looksProfileText = (TextView) findViewById(R.id.text_looksprofile);
        eyesText = (TextView) findViewById(R.id.text_eyes);
        depthText = (TextView) findViewById(R.id.text_jobprofile);
        jobProfilePublishText = (TextView) findViewById(R.id.text_jobprofile_publish);
        dateView = (TextView) findViewById(R.id.text_income);
        incomePublishText = (TextView) findViewById(R.id.text_income_publish);
        descriptionText = (TextView) findViewById(R.id.text_interest);
        cigaretteText = (TextView) findViewById(R.id.text_cigarette);
        alcoholText = (TextView) findViewById(R.id.text_alcohol);
        carText = (TextView) findViewById(R.id.text_car);
        freetimeText = (TextView) findViewById(R.id.text_freetime);
        associateText = (TextView) findViewById(R.id.text_associate);
        livingText = (TextView) findViewById(R.id.text_married);
        childText = (TextView) findViewById(R.id.text_child);
        dreamText = (TextView) findViewById(R.id.text_friend);
        ageRangeText = (TextView) findViewById(R.id.text_wantagefrom);
        ratingText = (TextView) findViewById(R.id.text_wantageto);
        extraText = (TextView) findViewById(R.id.text_wantstyle);

        dateText = (TextView) findViewById(R.id.text_date);
        wishText = (TextView) findViewById(R.id.text_wish);

        diaryCountText = (TextView) findViewById(R.id.text_count_diary);
        bodyText = (TextView) findViewById(R.id.text_count_tweet);
        commentsText = (TextView) findViewById(R.id.text_count_guestbook);

        detailsLayout = (LinearLayout) findViewById(R.id.layout_diarylist);

        matchRow = (LinearLayout) findViewById(R.id.layout_tweetlist);   // In fact, tweetlist
        guestbookListLayout = (LinearLayout) findViewById(R.id.layout_guestbooklist);

        findViewById(R.id.button_profilesetting).setOnClickListener(this);

        // Profile and timeline tabs
        findViewById(R.id.button_tab_profile).setOnClickListener(this);
        findViewById(R.id.button_tab_timeline).setOnClickListener(this);

        findViewById(R.id.row_priority).setOnClickListener(this);

        findViewById(R.id.button_introduction).setOnClickListener(this);
        findViewById(R.id.row_content).setOnClickListener(this);
        findViewById(R.id.row_friend).setOnClickListener(this);
        findViewById(R.id.button_writediary).setOnClickListener(this);
        findViewById(R.id.button_writetweet).setOnClickListener(this);
        findViewById(R.id.button_settingguestbook).setOnClickListener(this);
        findViewById(R.id.button_observemark).setVisibility(View.INVISIBLE);
        findViewById(R.id.btn_type).setVisibility(View.GONE);

        imageLoader = ImageLoaderFactory.create(this);
        secondImageLoader = ImageLoaderFactory.create(this);

        scrollView.setVisibility(View.GONE);

        recyclerView = (RecyclerView) this.findViewById(R.id.gridView);
        recyclerView.setHasFixedSize(true);

        // Three columns; the header row spans all of them
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                if (position != 0) {
                    return 1;
                }
                return 3;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);   // Change to grid view

        adapter = new GridImageAdapter(this, attachmentList);
        recyclerView.setAdapter(adapter);

        ((android.widget.ImageButton) findViewById(R.id.buttonMode)).setImageResource(R.drawable._09_08_bt_content_3421);
        findViewById(R.id.buttonMode).setOnClickListener(new OpenDetailListener(this));
    }

    @Override
    protected void loadData() {
        super.loadData();

        startLoadTask();
    }

    private class ProfileTextTask extends AsyncTaskRunner<Void, Void, String> {
        private String key;
        private TextView target;
        private int viewId = 0;

        public ProfileTextTask(String key, TextView target) {
            this.key = key;
            this.target = target;
            viewId = target.getId();
        }

        @Override
        protected String doInBackground(Void... params) {
            CatalogLoader.Product product = CatalogLoader.getInstance().findProductById(S09_01_002_01.this, key);

            if (product != null && key.equals(product.getId())) {
                int ret = viewId;
                String catalogText = product.getLabel();
                // birthplace is shown as is
                if (ret == R.id.text_birthcity) {
                    return catalogText;
                }
                // other fields: remove the decoded suffix and the parentheses
                int decodeKey = StringDecoder.key();
                String suffix = StringDecoder.decode(103, decodeKey * 4 % decodeKey == 0 ? "\u5350\u6D3F\u901A" : StringDecoder.decode(69, "\uD878\uDEDA"));
                return catalogText.replace(suffix, "").replace("(", "").replace(")", "");
            }
            return null;
        }

        @Override
        protected void onPostExecute(String text) {
            super.onPostExecute(text);

            if (!TextUtils.isEmpty(text)) {    //validate argument
                target.setText(text);
            }
        }

    }

    /**
     * Loads one catalog entry's title off the UI thread and shows it, wrapped in the prefix and
     * suffix, in the given TextView.
     */
    private class AppendTextTask extends AsyncTaskRunner<Void, Void, String> {
        private String itemId;
        private String code;
        private String sectionKey;
        private String prefix;

        private String suffix;

        private TextView textView;
        /**
         * The short form leaves prefix and suffix empty, so only the title is shown.
         */
        public AppendTextTask(String itemCode, String id, String key, TextView text) {
            code = itemCode;
            itemId = id;
            sectionKey = key;
            prefix = "";
            suffix = "";
            textView = text;
        }
        public AppendTextTask(String itemCode, String id, String key, String pre, String post, TextView text) {
            code = itemCode;
            itemId = id;
            sectionKey = key;
            prefix = pre;
            suffix = post;
            textView = text;
        }
        @Override
        protected String doInBackground(Void... params) {
            int check = StringDecoder.checkValue();
            // The result of this comparison is not used
            code.equals(StringDecoder.decode(3, check * 3 % check == 0 ? "Pp|jbA}of\u007f"
                    : StringDecoder.decode(1, "PU6oIEEaS]gyWwM\u007fKEkc_$FkP]wi|YYi`ZQ~LNUgSRA`Ai2-")));
            XmlCatalog2 er = XmlCatalog2.getInstance();
            XmlCatalog2 loader = XmlCatalog2.getInstance();

            // Entries are loaded from the catalog named by the item code and filtered by the
            // section key; a null list means nothing was found and the task yields null.
            ArrayList<XmlCatalog2.Item> items = er.filterByType(loader.loadItems(S09_01_002_01.this, code), sectionKey);
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    XmlCatalog2.Item item = items.get(i);
                    // Only the first entry whose value equals itemId is used; later matches are
                    // never reached.
                    if (item.getValue().equals(itemId)) {
                        int sectionCheck = StringDecoder.checkValue();
                        boolean replaceTitle = code.equals(StringDecoder.decode(22, sectionCheck * 3 % sectionCheck != 0
                                ? StringDecoder.decode(78, "(+2bh2bm3mnhlcf>;;p{t  '|p**zq/y*\u007fjdfe2")
                                : "Rvlpt|TrnzIugnw"));
                        if (replaceTitle) {
                            String title = item.getTitle();
                            int fromCheck = StringDecoder.checkValue();
                            String from = StringDecoder.decode(3, fromCheck * 2 % fromCheck == 0
                                    ? "\u3048\u308d\u4f1f\u3042\u3058\u304c"
                                    : TextHelper.transform("eldyiobuejpm23", 116));
                            // String.replace swaps every occurrence of the source text, not just
                            // the first, and leaves the title unchanged when it has none.
                            int toCheck = StringDecoder.checkValue();
                            return title.replace(from, StringDecoder.decode(14, toCheck * 4 % toCheck != 0
                                    ? TextHelper.transform("n:>!\"squ8%/,\u007f7/(|,2\"%w%ir%w)y||/zwz`", 45)
                                    : "\u3045\u3086\u001a\u4f0b\u3056\u304c\u3050"));
                        } else {
                            return item.getTitle();
                        }
                    }
                }
            }
            // Null here means no entry matched, and onPostExecute then leaves the view's text as
            // it was.
            return null;
        }

        @Override
        protected void onPostExecute(String title) {
            super.onPostExecute(title);
            // Empty or null titles are skipped so the view keeps its previous text instead of
            // showing only prefix and suffix.
            if (!TextUtils.isEmpty(title)) {
                textView.setText((Integer.parseInt("0") != 0 ? null : new StringBuilder()).append(prefix).append(title).append(suffix).toString());
            }
        }
    }

    private class InterestLoadTask extends AsyncTaskRunner<Void, Void, String> {
        private TextView view;
        public InterestLoadTask(TextView view) {
            this.view = view;
        }


        /**
         * Linear scan over the profile's waypoints; returns the first with an equal code, or null
         * when none match. Throws if code is null.
         */
        private Attachment findItem(String code) {
            ArrayList<Attachment> items = S09_01_002_01.getProfile(S09_01_002_01.this).getWaypoints();
            for (int i = 0; i < items.size(); i++) {
                if ((code.equals(items.get(i).getCode()))) {
                    return items.get(i);
                }
            }
            return null;
        }

        @Override
        protected String doInBackground(Void... params) {
            XmlCatalog2 er = XmlCatalog2.getInstance();
            XmlCatalog2 loader = XmlCatalog2.getInstance();
            int check = TextHelper.checkValue();
            String catalogKey = TextHelper.transform(check * 2 % check != 0
                    ? TextHelper.transform("gf`4?31<802mn=5s!'p.% t{#(~y~$*86692=6c", 1)
                    : "F~ewaqfb^l|wh", 399);

            // The catalog list is filtered by the profile's getAmountG value, so the profile must
            // be set before this task runs.
            ArrayList<XmlCatalog2.Item> items = er.filterByType(loader.loadItems(S09_01_002_01.this, catalogKey), S09_01_002_01.getProfile(S09_01_002_01.this).getAmountG());
            if (items != null) {
                ArrayList<Attachment> list = new ArrayList<Attachment>();
                for (int i = 0; i < items.size(); i++) {
                    // Every filtered entry is cast to OrderedItem; an entry of another Item type
                    // would throw ClassCastException.
                    XmlCatalog2.OrderedItem item = (XmlCatalog2.OrderedItem) items.get(i);
                    Attachment page = new Attachment();
                    page.setCode(item.getValue());
                    page.setTitle(item.getTitle());
                    page.setRank(String.valueOf(item.getRank()));
                    Attachment a = findItem(item.getValue());
                    // Entries with no matching waypoint are dropped, and only the waypoint's flag
                    // A is copied onto the new Attachment.
                    if (a != null) {
                        page.setFlagA(a.getFlagA());
                        list.add(page);
                    }
                }
                String result = "";
                for (int i = 0; i < list.size(); i++) {
                    // A title is included only when both flags equal "1"; for two such titles the
                    // result is "A、B", and with none it is the empty string.
                    if ("1".equals((Integer.parseInt("0") != 0 ? null : list.get(i)).getFlagA()) && ("1".equals((Integer.parseInt("0") != 0 ? null : list.get(i)).getFlagB()))) {
                        if (!TextUtils.isEmpty(result)) {
                            result = (Integer.parseInt("0") != 0 ? null : new StringBuilder(result)).append("\u3001").toString();
                        }
                        result = (Integer.parseInt("0") != 0 ? null : new StringBuilder(result)).append((Integer.parseInt("0") != 0 ? null : list.get(i)).getTitle()).toString();
                    }
                }
                return result;
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            (Integer.parseInt("0") != 0 ? null : S09_01_002_01.this).findViewById((Integer.parseInt("0") != 0 ? 1 : R.id.layout_interest_view)).setVisibility(View.GONE);
        }
    }

    private class DataLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress indicator is shown only when the data is not already loaded, which
            // avoids a flash on repeat visits.
            if (!S09_01_002_01.isLoaded(S09_01_002_01.this)) {
                S09_01_002_01.this.showProgress();
            }
        }



        public class DateComparator implements Comparator<Item> {
			@Override
			public int compare(Item i1, Item i2) {
				if (i1.getTotal() < i2.getTotal()) {
					return -1;
				}
				return (i1.getTotal() > i2.getTotal()) ? 1 : 0;
			}
        }

        // Requests the profile data and fills the session profile from the JSON response.
        @Override
        protected Boolean doInBackground(Void... vs) {
            int seed1;
            HttpRequest request = new HttpRequest(TextHelper.transform((seed1 = TextHelper.randomNumber()) * 4 % seed1 == 0 ? "" : StringDecoder.decode(10, ""),
                    6));
            request.setOwner(S09_01_002_01.this);
            int seed2 = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(33, ""), 193),
                    SessionStore.getInstance().getSession());
            int seed3 = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(seed3 * 4 % seed3 != 0 ? TextHelper.transform("", 113) : "", 1505),
                    SessionStore.getInstance().getChannel());
            String s;
            if (Integer.parseInt("0") != 0) {
                s = null;
            } else {
                request.execute();
                s = "";
            }
            if (s.equals(request.getResult())) {
                try {
                    InputStream stream = request.getStream();
                    int i;
                    JSONObject object;
                    if (Integer.parseInt("0") != 0) {
                        i = 11;
                        object = null;
                    } else {
                        String s1 = XmlUtil.readStream(stream);
                        object = new JSONObject(s1);
                        i = 9;
                    }
                    int seed4;
                    int i1;
                    int i2;
                    if (i != 0) {
                        seed4 = TextHelper.randomNumber();
                        i1 = seed4;
                        i2 = 2;
                    } else {
                        seed4 = 1;
                        i1 = 1;
                        i2 = 1;
                    }
                    String s1;
                    if (seed4 * i2 % i1 != 0) {
                        s1 = StringDecoder.decode(96,
                                "");
                    } else {
                        s1 = "";
                    }
                    JSONObject jsonObject = object.getJSONObject(Integer.parseInt("0") == 0 ? TextHelper.transform(s1, 2385) : s1);
                    SessionStore session = SessionStore.getInstance();
                    int seed5 = TextHelper.randomNumber();
                    session.setCode(jsonObject.getString(TextHelper.transform(seed5 * 4 % seed5 != 0
                            ? TextHelper.transform("", 78) : "", 6)));
                    int seed6 = TextHelper.randomNumber();
                    JSONArray jsonArray = jsonObject.getJSONArray(TextHelper.transform(seed6 * 2 % seed6 != 0
                            ? StringDecoder.decode(62, "") : "", 5));
                    if (jsonArray.length() > 0) {
                        JSONArray array;
                        for (int i3 = 0; i3 < jsonArray.length(); i3++, jsonArray = array) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i3);
                            RecordData record = SessionStore.getInstance().getProfile();
                            int seed7 = TextHelper.randomNumber();
                            record.setTitleC(jsonObject1.getString(TextHelper.transform(seed7 * 3 % seed7 != 0 ? StringDecoder.decode(119, "")
                                    : "", 63)));
                            int seed8 = TextHelper.randomNumber();
                            JSONObject jsonObject2 = jsonObject1.getJSONObject(TextHelper.transform(seed8 * 4 % seed8 == 0 ? ""
                                    : StringDecoder.decode(114, ""), 6));
                            int parseInt = Integer.parseInt("0");
                            String s2 = "0";
                            String s3;
                            Iterator iterator;
                            int i4;
                            if (parseInt != 0) {
                                s3 = "0";
                                jsonObject2 = null;
                                iterator = null;
                                i4 = 12;
                            } else {
                                iterator = jsonObject2.keys();
                                s3 = "0";
                                i4 = 13;
                            }
                            String s4;
                            ArrayList list;
                            int i5;
                            if (i4 != 0) {
                                ArrayList list1 = new ArrayList<>();
                                s4 = "0";
                                list = list1;
                                i5 = 0;
                            } else {
                                i5 = i4 + 6;
                                s4 = s3;
                                iterator = null;
                                list = null;
                            }
                            XmlCatalog2 catalog;
                            ArrayList list1;
                            if (Integer.parseInt(s4) != 0) {
                                i5 += 4;
                                catalog = null;
                                list1 = null;
                            } else {
                                XmlCatalog2 loadedCatalog = XmlCatalog2.getInstance();
                                i5 += 8;
                                list1 = list;
                                catalog = loadedCatalog;
                            }
                            S09_01_002_01 screen;
                            int seed9;
                            int i6;
                            if (i5 != 0) {
                                screen = S09_01_002_01.this;
                                seed9 = TextHelper.randomNumber();
                                i6 = seed9;
                            } else {
                                screen = null;
                                seed9 = 1;
                                i6 = 1;
                            }
                            String s5;
                            if (seed9 * 4 % i6 == 0) {
                                s5 = "";
                            } else {
                                s5 = StringDecoder.decode(51, "");
                            }
                            if (Integer.parseInt("0") == 0) {
                                s5 = TextHelper.transform(s5, 11);
                            }
                            ArrayList<XmlCatalog2.FilterItemDetail> list2 = catalog.loadItems(screen, s5);
                            ArrayList list3 = new ArrayList<>();
                            int i7 = 0;
                            while (iterator.hasNext()) {
                                Item item = new Item();
                                int i8;
                                if (Integer.parseInt("0") != 0) {
                                    item = null;
                                    i8 = 4;
                                } else {
                                    item.setTitle(iterator.next().toString());
                                    i8 = 5;
                                }
                                if (i8 != 0) {
                                    list3.add(item.getTitle());
                                }
                                item.setIndex(Integer.valueOf(jsonObject2.getString(item.getTitle())));
                                int i9 = 0;
                                JSONArray array1;
                                while (true) {
                                    array1 = jsonArray;
                                    if (i9 >= list2.size()) {
                                        break;
                                    }
                                    Object o = list3.get(i7);
                                    int i10;
                                    Object o1;
                                    if (Integer.parseInt("0") != 0) {
                                        i10 = 1;
                                        o1 = null;
                                    } else {
                                        i10 = Integer.parseInt((String) o);
                                        o1 = list2.get(i9);
                                    }
                                    String s6 = ((XmlCatalog2.FilterItemDetail) o1).getValue();
                                    ArrayList list4 = list3;
                                    if (i10 == Integer.parseInt(s6)) {
                                        item.setUrl(list2.get(i9).getTitle());
                                        item.setTotal(((XmlCatalog2.RankedItem) list2.get(i9)).getRank());
                                    }
                                    i9++;
                                    jsonArray = array1;
                                    list3 = list4;
                                }
                                list1.add(item);
                                i7++;
                                jsonArray = array1;
                            }
                            array = jsonArray;
                            Collections.sort(list1, new DataLoadTask.DateComparator());
                            record.setItems(list1);
                            int seed10 = TextHelper.randomNumber();
                            record.setTitleV2(jsonObject1.getString(TextHelper.transform(seed10 * 5 % seed10 == 0 ? ""
                                    : TextHelper.transform("", 56), 6)));
                            int seed11 = TextHelper.randomNumber();
                            record.setStateA(jsonObject1.getString(TextHelper.transform(seed11 * 2 % seed11 != 0 ? StringDecoder.decode(35, "")
                                    : "", 1855)));
                            int seed12 = TextHelper.randomNumber();
                            record.setTitleE(jsonObject1.getString(TextHelper.transform(seed12 * 4 % seed12 == 0 ? ""
                                    : TextHelper.transform("", 36), 2597)));
                            int seed13 = TextHelper.randomNumber();
                            record.setTitleU(jsonObject1.getString(TextHelper.transform(seed13 * 5 % seed13 == 0 ? ""
                                    : StringDecoder.decode(123, ""), 131)));
                            int seed14 = TextHelper.randomNumber();
                            record.setTitleO(jsonObject1.getString(TextHelper.transform(seed14 * 3 % seed14 == 0 ? "" : TextHelper.transform("", 42),
                                    1925)));
                            int seed15 = TextHelper.randomNumber();
                            record.setTypeR(jsonObject1.getString(TextHelper.transform(seed15 * 3 % seed15 == 0 ? ""
                                    : TextHelper.transform("", 72), -115)));
                            int seed16 = TextHelper.randomNumber();
                            record.setNoteText(app.log.TextHelper.replaceMatches(jsonObject1.getString(TextHelper.transform(seed16 * 3 % seed16 != 0
                                    ? StringDecoder.decode(55, "")
                                    : "", 151))));
                            int seed17 = TextHelper.randomNumber();
                            JSONObject jsonObject3 = jsonObject1.getJSONObject(TextHelper.transform(seed17 * 2 % seed17 != 0
                                    ? StringDecoder.decode(63, "") : "", -81));
                            Iterator<String> iterator1;
                            if (Integer.parseInt("0") != 0) {
                                jsonObject3 = null;
                                iterator1 = null;
                            } else {
                                iterator1 = jsonObject3.keys();
                            }
                            ArrayList<Attachment> list4 = new ArrayList<>();
                            while (iterator1.hasNext()) {
                                Object o = iterator1.next();
                                String s6;
                                JSONObject object1;
                                if (Integer.parseInt("0") != 0) {
                                    s6 = null;
                                    object1 = null;
                                } else {
                                    s6 = o.toString();
                                    object1 = jsonObject3.getJSONObject(s6);
                                }
                                Iterator iterator2 = object1.keys();
                                while (iterator2.hasNext()) {
                                    Attachment setting = new Attachment();
                                    String s7;
                                    int i8;
                                    if (Integer.parseInt("0") != 0) {
                                        s7 = "0";
                                        setting = null;
                                        i8 = 11;
                                    } else {
                                        setting.setGroup(s6);
                                        s7 = "0";
                                        i8 = 5;
                                    }
                                    if (i8 != 0) {
                                        setting.setKey(iterator2.next().toString());
                                        s7 = "0";
                                    }
                                    if (Integer.parseInt(s7) == 0) {
                                        setting.setValue(object1.getString(setting.getKey()));
                                    }
                                    list4.add(setting);
                                }
                            }
                            record.setSettings(list4);
                            int seed18 = TextHelper.randomNumber();
                            record.setTypeY(jsonObject1.getString(TextHelper.transform(seed18 * 3 % seed18 == 0 ? ""
                                    : StringDecoder.decode(80, ""), 429)));
                            int seed19 = TextHelper.randomNumber();
                            record.setTitleF(jsonObject1.getString(TextHelper.transform(seed19 * 3 % seed19 != 0
                                    ? TextHelper.transform("", 9) : "", 3)));
                            int seed20 = TextHelper.randomNumber();
                            record.setCodeH(jsonObject1.getString(TextHelper.transform(seed20 * 5 % seed20 == 0 ? ""
                                    : TextHelper.transform("", 65), 6)));
                            int seed21 = TextHelper.randomNumber();
                            record.setTitleL(jsonObject1.getString(TextHelper.transform(seed21 * 2 % seed21 != 0
                                    ? StringDecoder.decode(10, "")
                                    : "", 82)));
                            int seed22 = TextHelper.randomNumber();
                            record.setCodeI(jsonObject1.getString(TextHelper.transform(seed22 * 3 % seed22 == 0 ? ""
                                    : StringDecoder.decode(34, ""), 3)));
                            int seed23 = TextHelper.randomNumber();
                            record.setTitleT2(jsonObject1.getString(TextHelper.transform(seed23 * 2 % seed23 == 0 ? ""
                                    : TextHelper.transform("", 12), 4)));
                            int seed24 = TextHelper.randomNumber();
                            record.setTitleY(app.log.TextHelper.replaceMatches(jsonObject1.getString(TextHelper.transform(seed24 * 5 % seed24 != 0 ? TextHelper.transform("", 27)
                                    : "", 3))));
                            int seed25 = TextHelper.randomNumber();
                            record.setTypeC2(jsonObject1.getString(TextHelper.transform(seed25 * 2 % seed25 != 0 ? TextHelper.transform("", 26)
                                    : "", 3)));
                            int seed26 = TextHelper.randomNumber();
                            record.setStatusP(jsonObject1.getString(TextHelper.transform(seed26 * 3 % seed26 != 0
                                    ? TextHelper.transform("", 98) : "", 4)));
                            int seed27 = TextHelper.randomNumber();
                            record.setTitleZ2(jsonObject1.getString(TextHelper.transform(seed27 * 3 % seed27 != 0
                                    ? StringDecoder.decode(50, "") : "",
                                    6)));
                            int seed28 = TextHelper.randomNumber();
                            record.setTypeA2(jsonObject1.getString(TextHelper.transform(seed28 * 4 % seed28 == 0 ? ""
                                    : StringDecoder.decode(112, ""), 3)));
                            int seed29 = TextHelper.randomNumber();
                            record.setKindB(jsonObject1.getString(TextHelper.transform(seed29 * 2 % seed29 == 0 ? ""
                                    : TextHelper.transform("", 87), 305)));
                            int seed30 = TextHelper.randomNumber();
                            record.setTypeP(jsonObject1.getString(TextHelper.transform(seed30 * 5 % seed30 == 0 ? ""
                                    : StringDecoder.decode(117, ""), -63)));
                            int seed31 = TextHelper.randomNumber();
                            record.setTitleV(jsonObject1.getString(TextHelper.transform(seed31 * 3 % seed31 != 0
                                    ? TextHelper.transform("", 112) : "", 76)));
                            int seed32 = TextHelper.randomNumber();
                            record.setTitleR2(jsonObject1.getString(TextHelper.transform(seed32 * 3 % seed32 == 0 ? ""
                                    : TextHelper.transform("", 60), 211)));
                            int seed33 = TextHelper.randomNumber();
                            record.setTypeZ(jsonObject1.getString(TextHelper.transform(seed33 * 3 % seed33 != 0 ? StringDecoder.decode(22, "") : "",
                                    4)));
                            int seed34 = TextHelper.randomNumber();
                            record.setTitleG(jsonObject1.getString(TextHelper.transform(seed34 * 5 % seed34 == 0 ? ""
                                    : StringDecoder.decode(81, ""), 369)));
                            int seed35 = TextHelper.randomNumber();
                            record.setTitleK(jsonObject1.getString(TextHelper.transform(seed35 * 4 % seed35 == 0 ? ""
                                    : StringDecoder.decode(100, ""), 103)));
                            int seed36 = TextHelper.randomNumber();
                            record.setTitleH(jsonObject1.getString(TextHelper.transform(seed36 * 2 % seed36 == 0 ? ""
                                    : TextHelper.transform("", 5), 183)));
                            int seed37 = TextHelper.randomNumber();
                            record.setAmountI(jsonObject1.getString(TextHelper.transform(seed37 * 2 % seed37 != 0
                                    ? StringDecoder.decode(63, "") : "", 3)));
                            int seed38 = TextHelper.randomNumber();
                            record.setTypeW(jsonObject1.getString(TextHelper.transform(seed38 * 2 % seed38 != 0
                                    ? TextHelper.transform("", 109) : "", 85)));
                            int seed39 = TextHelper.randomNumber();
                            record.setTypeU(jsonObject1.getString(TextHelper.transform(seed39 * 3 % seed39 != 0
                                    ? TextHelper.transform("", 23) : "", 5)));
                            int seed40 = TextHelper.randomNumber();
                            record.setTypeX(jsonObject1.getString(TextHelper.transform(seed40 * 2 % seed40 == 0 ? ""
                                    : TextHelper.transform("", 37), 2623)));
                            int seed41 = TextHelper.randomNumber();
                            record.setTitleS2(jsonObject1.getString(TextHelper.transform(seed41 * 4 % seed41 == 0 ? "" : TextHelper.transform("", 27),
                                    3717)));
                            int seed42 = TextHelper.randomNumber();
                            record.setTitleM(jsonObject1.getString(TextHelper.transform(seed42 * 4 % seed42 == 0 ? ""
                                    : StringDecoder.decode(126, ""), 6)));
                            int seed43 = TextHelper.randomNumber();
                            record.setTitleN(jsonObject1.getString(TextHelper.transform(seed43 * 5 % seed43 != 0 ? TextHelper.transform("", 25)
                                    : "", -15)));
                            int seed44 = TextHelper.randomNumber();
                            record.setStatusK(jsonObject1.getString(TextHelper.transform(seed44 * 3 % seed44 != 0 ? TextHelper.transform("", 120)
                                    : "", -4)));
                            int seed45 = TextHelper.randomNumber();
                            JSONArray jsonArray1 = jsonObject1.getJSONArray(TextHelper.transform(seed45 * 2 % seed45 == 0 ? ""
                                    : StringDecoder.decode(123, ""), 1449));
                            ArrayList<AgendaItem> list5;
                            int i8;
                            if (Integer.parseInt("0") != 0) {
                                jsonArray1 = null;
                                list5 = null;
                                i8 = 12;
                            } else {
                                list5 = new ArrayList<>();
                                i8 = 14;
                            }
                            S09_01_002_01 owner;
                            if (i8 != 0) {
                                owner = S09_01_002_01.this;
                            } else {
                                list5 = null;
                                owner = null;
                            }
                            S09_01_002_01.getMatchList(owner).clear();
                            for (int i9 = 0; i9 < jsonArray1.length(); i9++) {
                                JSONObject jsonObject4 = jsonArray1.getJSONObject(i9);
                                AgendaItem agendaItem = new AgendaItem();
                                int seed46 = TextHelper.randomNumber();
                                String string = jsonObject4.getString(TextHelper.transform(seed46 * 3 % seed46 == 0 ? ""
                                        : TextHelper.transform("", 76), 158));
                                int seed47 = TextHelper.randomNumber();
                                String s6 = TextHelper.transform(seed47 * 5 % seed47 == 0 ? "" : TextHelper.transform("", 45), 6);
                                int seed48 = TextHelper.randomNumber();
                                agendaItem.setCode(string.replace(s6,
                                        TextHelper.transform(seed48 * 5 % seed48 == 0 ? ""
                                        : TextHelper.transform("", 51), 3)));
                                int seed49 = TextHelper.randomNumber();
                                String string1 = jsonObject4.getString(TextHelper.transform(seed49 * 3 % seed49 != 0 ? StringDecoder.decode(83, "")
                                        : "", -18));
                                int seed50 = TextHelper.randomNumber();
                                String s7 = TextHelper.transform(seed50 * 3 % seed50 != 0 ? StringDecoder.decode(96, "") : "", 6);
                                int seed51 = TextHelper.randomNumber();
                                agendaItem.setSummary(string1.replace(s7,
                                        TextHelper.transform(seed51 * 2 % seed51 == 0 ? "" : StringDecoder.decode(86, ""), -80)));
                                int seed52 = TextHelper.randomNumber();
                                agendaItem.setName(jsonObject4.getString(TextHelper.transform(seed52 * 5 % seed52 == 0 ? ""
                                        : StringDecoder.decode(88, ""), 41)));
                                int seed53 = TextHelper.randomNumber();
                                agendaItem.setBody(jsonObject4.getString(TextHelper.transform(seed53 * 4 % seed53 != 0 ? StringDecoder.decode(9, "")
                                        : "", 3)));
                                int seed54 = TextHelper.randomNumber();
                                agendaItem.setTag(jsonObject4.getString(TextHelper.transform(seed54 * 3 % seed54 == 0 ? ""
                                        : StringDecoder.decode(91, ""), 1881)));
                                int seed55 = TextHelper.randomNumber();
                                agendaItem.setTitle(jsonObject4.getString(TextHelper.transform(seed55 * 2 % seed55 == 0 ? ""
                                        : StringDecoder.decode(20, ""), 6)));
                                (Integer.parseInt("0") != 0 ? null : S09_01_002_01.getMatchList(S09_01_002_01.this)).add(agendaItem);
                            }
                            if (list5.size() > 0) {
                                record.setPages(list5);
                            }
                            int seed46 = TextHelper.randomNumber();
                            if (!jsonObject1.isNull(TextHelper.transform(seed46 * 5 % seed46 != 0 ? StringDecoder.decode(58, "")
                                    : "", 6))) {
                                int seed47 = TextHelper.randomNumber();
                                JSONArray jsonArray2 = jsonObject1.getJSONArray(TextHelper.transform(seed47 * 5 % seed47 == 0
                                        ? ""
                                        : StringDecoder.decode(82, ""), 69));
                                ArrayList<KeyValue> list6 = new ArrayList<>();
                                for (int i9 = 0; i9 < jsonArray2.length(); i9++) {
                                    JSONObject jsonObject4 = jsonArray2.getJSONObject(i9);
                                    KeyValue keyValue = new KeyValue();
                                    int seed48 = TextHelper.randomNumber();
                                    keyValue.setKey(jsonObject4.getString(TextHelper.transform(seed48 * 4 % seed48 == 0 ? ""
                                            : TextHelper.transform("", 119), 5)));
                                    int seed49 = TextHelper.randomNumber();
                                    keyValue.setValue(jsonObject4.getString(TextHelper.transform(seed49 * 5 % seed49 != 0
                                            ? StringDecoder.decode(85, "") : "", 81)));
                                    list6.add(keyValue);
                                }
                                if (list6.size() > 0) {
                                    record.setAttachments(list6);
                                    for (int i9 = 0; i9 < list6.size(); i9++) {
                                        int seed48 = TextHelper.randomNumber();
                                        String s6;
                                        if (seed48 * 5 % seed48 == 0) {
                                            s6 = "";
                                        } else {
                                            s6 = TextHelper.transform("", 15);
                                        }
                                        String s7;
                                        int i10;
                                        if (Integer.parseInt("0") != 0) {
                                            s7 = "";
                                            i10 = 6;
                                        } else {
                                            s6 = TextHelper.transform(s6, 25);
                                            s7 = "";
                                            i10 = 8;
                                        }
                                        StringBuilder builder;
                                        if (i10 != 0) {
                                            builder = new StringBuilder();
                                            s7 = "";
                                        } else {
                                            builder = null;
                                        }
                                        int i11;
                                        int i12;
                                        int i13;
                                        if (Integer.parseInt(s7) != 0) {
                                            i11 = 1;
                                            i12 = 1;
                                            i13 = 1;
                                        } else {
                                            i11 = TextHelper.randomNumber();
                                            i13 = i11;
                                            i12 = 3;
                                        }
                                        String s8;
                                        if (i11 * i12 % i13 != 0) {
                                            s8 = TextHelper.transform("", 101);
                                        } else {
                                            s8 = "";
                                        }
                                        String s9;
                                        int i14;
                                        if (Integer.parseInt("0") != 0) {
                                            s9 = "0";
                                            i14 = 10;
                                        } else {
                                            s8 = TextHelper.transform(s8, 3021);
                                            s9 = "0";
                                            i14 = 2;
                                        }
                                        Object o;
                                        if (i14 != 0) {
                                            builder.append(s8);
                                            o = list6.get(i9);
                                            s9 = "0";
                                        } else {
                                            o = null;
                                        }
                                        if (Integer.parseInt(s9) == 0) {
                                            builder.append(((KeyValue) o).getKey());
                                        }
                                        Logger.log(s6, builder.toString());
                                    }
                                }
                            }
                            int seed47 = TextHelper.randomNumber();
                            record.setTitleR(jsonObject1.getString(TextHelper.transform(seed47 * 2 % seed47 == 0 ? ""
                                    : StringDecoder.decode(108, ""), 405)));
                            int seed48 = TextHelper.randomNumber();
                            record.setTitleD(jsonObject1.getString(TextHelper.transform(seed48 * 4 % seed48 != 0
                                    ? StringDecoder.decode(37, "") : "", 1081)));
                            int seed49 = TextHelper.randomNumber();
                            record.setCodeF(jsonObject1.getString(TextHelper.transform(seed49 * 2 % seed49 == 0 ? ""
                                    : StringDecoder.decode(13, ""), 145)));
                            int seed50 = TextHelper.randomNumber();
                            record.setCodeD(jsonObject1.getString(TextHelper.transform(seed50 * 3 % seed50 != 0
                                    ? StringDecoder.decode(126, "") : "", 64)));
                            int seed51 = TextHelper.randomNumber();
                            record.setCountA(jsonObject1.getString(TextHelper.transform(seed51 * 3 % seed51 == 0 ? ""
                                    : TextHelper.transform("",
                                    64), 160)));
                            int seed52 = TextHelper.randomNumber();
                            record.setTitleZ(jsonObject1.getString(TextHelper.transform(seed52 * 3 % seed52 != 0 ? TextHelper.transform("", 58)
                                    : "", 11)));
                            int seed53 = TextHelper.randomNumber();
                            record.setTypeE2(jsonObject1.getString(TextHelper.transform(seed53 * 2 % seed53 == 0 ? ""
                                    : StringDecoder.decode(58, ""), 210)));
                            int seed54 = TextHelper.randomNumber();
                            record.setTitleX(jsonObject1.getString(TextHelper.transform(seed54 * 5 % seed54 != 0 ? TextHelper.transform("", 51)
                                    : "", 1421)));
                            int seed55 = TextHelper.randomNumber();
                            record.setCodeG(jsonObject1.getString(TextHelper.transform(seed55 * 5 % seed55 == 0 ? ""
                                    : TextHelper.transform("", 84), -54)));
                            int seed56 = TextHelper.randomNumber();
                            record.setTitleB2(jsonObject1.getString(TextHelper.transform(seed56 * 3 % seed56 == 0 ? ""
                                    : TextHelper.transform("", 78), 6)));
                            int seed57 = TextHelper.randomNumber();
                            record.setTypeD2(jsonObject1.getString(TextHelper.transform(seed57 * 2 % seed57 != 0
                                    ? StringDecoder.decode(28, "") : "", 117)));
                            int seed58 = TextHelper.randomNumber();
                            record.setTitleW2(jsonObject1.getString(TextHelper.transform(seed58 * 2 % seed58 == 0 ? "" : TextHelper.transform("", 19), 3)));
                            int seed59 = TextHelper.randomNumber();
                            record.setTitleU2(jsonObject1.getString(TextHelper.transform(seed59 * 5 % seed59 == 0 ? ""
                                    : TextHelper.transform("", 29), 4)));
                            int seed60 = TextHelper.randomNumber();
                            record.setLabel(jsonObject1.getString(TextHelper.transform(seed60 * 2 % seed60 == 0 ? ""
                                    : StringDecoder.decode(91, ""), 4)));
                            int seed61 = TextHelper.randomNumber();
                            record.setAmountD2(jsonObject1.getString(TextHelper.transform(seed61 * 5 % seed61 != 0
                                    ? StringDecoder.decode(50, "") : "", -21)));
                            int seed62 = TextHelper.randomNumber();
                            record.setCodeE(jsonObject1.getString(TextHelper.transform(seed62 * 3 % seed62 == 0 ? ""
                                    : StringDecoder.decode(14, ""), 3477)));
                            int seed63 = TextHelper.randomNumber();
                            int i9;
                            String s6;
                            if (seed63 * 5 % seed63 != 0) {
                                i9 = 13;
                                s6 = TextHelper.transform("", 13);
                            } else {
                                i9 = 13;
                                s6 = "";
                            }
                            record.setKindC(jsonObject1.getString(TextHelper.transform(s6, 89)));
                            int seed64 = TextHelper.randomNumber();
                            record.setFlagC(jsonObject1.getString(TextHelper.transform(seed64 * 2 % seed64 != 0 ? StringDecoder.decode(111, "")
                                    : "", 26)));
                            int seed65 = TextHelper.randomNumber();
                            record.setTitleE2(jsonObject1.getString(TextHelper.transform(seed65 * 3 % seed65 == 0 ? ""
                                    : StringDecoder.decode(100,
                                    ""),
                                    94)));
                            int seed66 = TextHelper.randomNumber();
                            record.setCodeK(jsonObject1.getString(TextHelper.transform(seed66 * 3 % seed66 != 0
                                    ? StringDecoder.decode(59, "") : "", 4)));
                            SessionStore session2 = SessionStore.getInstance();
                            int seed67 = TextHelper.randomNumber();
                            session2.setToken(jsonObject1.getString(TextHelper.transform(seed67 * 4 % seed67 == 0 ? ""
                                    : TextHelper.transform("", 46), 6)));
                            int seed68 = TextHelper.randomNumber();
                            record.setCodeJ(jsonObject1.getString(TextHelper.transform(seed68 * 5 % seed68 == 0 ? ""
                                    : StringDecoder.decode(23, ""), 145)));
                            SessionStore.getInstance().getProfile().setCodeJ(record.getRevision2());
                            int seed69 = TextHelper.randomNumber();
                            record.setFlagB(jsonObject1.getString(TextHelper.transform(seed69 * 2 % seed69 != 0 ? StringDecoder.decode(108, "") : "",
                                    1701)));
                            int seed70 = TextHelper.randomNumber();
                            record.setAmountH(jsonObject1.getString(TextHelper.transform(seed70 * 5 % seed70 == 0 ? ""
                                    : StringDecoder.decode(75, ""), 113)));
                            int seed71 = TextHelper.randomNumber();
                            record.setAmountG(jsonObject1.getString(TextHelper.transform(seed71 * 2 % seed71 == 0 ? "" : StringDecoder.decode(21, ""),
                                    -1)));
                            if (record.getAmountG().equals("")) {
                                int seed72 = TextHelper.randomNumber();
                                record.setStatusS(jsonObject1.getString(TextHelper.transform(seed72 * 2 % seed72 != 0 ? StringDecoder.decode(125, "")
                                        : "", 693)));
                            }
                            int seed72 = TextHelper.randomNumber();
                            record.setStateB(jsonObject1.getString(TextHelper.transform(seed72 * 2 % seed72 != 0 ? TextHelper.transform("", 110) : "",
                                    3)));
                            int seed73 = TextHelper.randomNumber();
                            record.setStateC(jsonObject1.getString(TextHelper.transform(seed73 * 3 % seed73 != 0
                                    ? TextHelper.transform("",
                                    33) : "", 28)));
                            int seed74 = TextHelper.randomNumber();
                            record.setStatusW(jsonObject1.getString(TextHelper.transform(seed74 * 5 % seed74 != 0
                                    ? StringDecoder.decode(104,
                                    "")
                                    : "", 957)));
                            int seed75 = TextHelper.randomNumber();
                            record.setStatusW(jsonObject1.getString(TextHelper.transform(seed75 * 2 % seed75 != 0
                                    ? StringDecoder.decode(86, "") : "", 70)));
                            int seed76 = TextHelper.randomNumber();
                            record.setTitleI(jsonObject1.getString(TextHelper.transform(seed76 * 4 % seed76 == 0 ? ""
                                    : TextHelper.transform("", 76), 45)));
                            int seed77 = TextHelper.randomNumber();
                            record.setTitleA2(jsonObject1.getString(TextHelper.transform(seed77 * 2 % seed77 != 0 ? StringDecoder.decode(27, "")
                                    : "", 407)));
                            int seed78 = TextHelper.randomNumber();
                            record.setTypeF2(jsonObject1.getString(TextHelper.transform(seed78 * 2 % seed78 != 0 ? TextHelper.transform("", 83) : "",
                                    6)));
                            try {
                                int seed79 = TextHelper.randomNumber();
                                record.setAmountK(app.log.TextHelper.replaceMatches(jsonObject1.getString(TextHelper.transform(seed79 * 3 % seed79 == 0 ? ""
                                        : TextHelper.transform("", 25), 6))));
                            } catch (IllegalArgumentException e) {}
                            int seed79 = TextHelper.randomNumber();
                            record.setAmountE(app.log.TextHelper.replaceMatches(jsonObject1.getString(TextHelper.transform(seed79 * 5 % seed79 != 0
                                    ? TextHelper.transform("", 101)
                                    : "", 127))));
                            int seed80 = TextHelper.randomNumber();
                            record.setTypeQ(jsonObject1.getString(TextHelper.transform(seed80 * 3 % seed80 == 0 ? ""
                                    : StringDecoder.decode(64, ""), 3)));
                            RecordData sessionProfile;
                            String s7;
                            if (Integer.parseInt("0") != 0) {
                                s2 = "0";
                                sessionProfile = null;
                                s7 = null;
                            } else {
                                sessionProfile = SessionStore.getInstance().getProfile();
                                s7 = record.getAmountE();
                                i9 = 5;
                            }
                            if (i9 != 0) {
                                sessionProfile.setAmountE(s7);
                                sessionProfile = SessionStore.getInstance().getProfile();
                                s2 = "0";
                            }
                            if (Integer.parseInt(s2) == 0) {
                                sessionProfile.setTypeQ(record.getTypeQ());
                            }
                            S09_01_002_01.setProfile(S09_01_002_01.this, record);
                            JSONObject jsonObject4;
                            try {
                                int seed81 = TextHelper.randomNumber();
                                jsonObject4 = jsonObject1.getJSONObject(TextHelper.transform(seed81 * 4 % seed81 != 0
                                        ? TextHelper.transform("", 68) : "", 71));
                            } catch (Exception e) {
                                jsonObject4 = null;
                            }
                            if (jsonObject4 != null) {
                                int seed81 = TextHelper.randomNumber();
                                JSONArray jsonArray2 = jsonObject4.getJSONArray(TextHelper.transform(seed81 * 5 % seed81 == 0
                                        ? ""
                                        : StringDecoder.decode(116, ""), 1711));
                                for (int i10 = 0; i10 < jsonArray2.length(); i10++) {
                                    JSONObject jsonObject5 = jsonArray2.getJSONObject(i10);
                                    if (jsonObject5 != null) {
                                        int seed82 = TextHelper.randomNumber();
                                        JSONObject jsonObject6 = jsonObject5.getJSONObject(TextHelper.transform(seed82 * 3 % seed82 != 0
                                                ? StringDecoder.decode(25, "") : "", 227));
                                        Details link = new Details();
                                        int seed83 = TextHelper.randomNumber();
                                        link.setName(jsonObject6.getString(TextHelper.transform(seed83 * 2 % seed83 == 0 ? ""
                                                : StringDecoder.decode(41, ""), 85)));
                                        int seed84 = TextHelper.randomNumber();
                                        link.setDescription(jsonObject6.getString(TextHelper.transform(seed84 * 3 % seed84 != 0
                                                ? TextHelper.transform("", 79) : "", 150)));
                                        int seed85;
                                        new SimpleDateFormat(TextHelper.transform((seed85 = TextHelper.randomNumber()) * 3 % seed85 == 0
                                                ? "" : TextHelper.transform("", 22), 63));
                                        try {
                                            int seed86;
                                            DateFormat format1 = new SimpleDateFormat(TextHelper.transform((seed86 = TextHelper.randomNumber()) * 3 % seed86
                                                    != 0 ? TextHelper.transform("", 123)
                                                    : "", -36));
                                            int seed87 = TextHelper.randomNumber();
                                            format1.parse(jsonObject6.getString(TextHelper.transform(seed87 * 4 % seed87 == 0 ? ""
                                                    : TextHelper.transform("", 49), 68)));
                                            int seed88 = TextHelper.randomNumber();
                                            link.setParsedDate(app.log.TextHelper.parseAndFormatDateAlt(jsonObject6.getString(TextHelper.transform(seed88 * 2 % seed88 == 0 ? ""
                                                    : TextHelper.transform("", 112), 18))));
                                        } catch (Exception e) {
                                            System.out.println(e.toString());
                                        }
                                        int seed86 = TextHelper.randomNumber();
                                        link.setAddress(jsonObject6.getString(TextHelper.transform(seed86 * 2 % seed86 == 0 ? ""
                                                : TextHelper.transform("",
                                                18), 14)));
                                        int seed87 = TextHelper.randomNumber();
                                        link.setPhone(jsonObject6.getString(TextHelper.transform(seed87 * 2 % seed87 == 0 ? ""
                                                : StringDecoder.decode(97, ""), 193)));
                                        int seed88 = TextHelper.randomNumber();
                                        link.setWebsite(jsonObject6.getString(TextHelper.transform(seed88 * 4 % seed88 != 0
                                                ? StringDecoder.decode(90, "") : "", 12)));
                                        int seed89 = TextHelper.randomNumber();
                                        link.setEmail(jsonObject6.getString(TextHelper.transform(seed89 * 3 % seed89 != 0
                                                ? TextHelper.transform("", 108) : "", -25)));
                                        int seed90 = TextHelper.randomNumber();
                                        link.setFax(jsonObject6.getString(TextHelper.transform(seed90 * 2 % seed90 != 0
                                                ? TextHelper.transform("", 112) : "", 6)));
                                        int seed91 = TextHelper.randomNumber();
                                        link.setMobile(jsonObject6.getString(TextHelper.transform(seed91 * 2 % seed91 == 0 ? ""
                                                : TextHelper.transform("", 62), -31)));
                                        int seed92 = TextHelper.randomNumber();
                                        link.setOpenHours(jsonObject6.getString(TextHelper.transform(seed92 * 2 % seed92 != 0
                                                ? StringDecoder.decode(93, "") : "", 2695)));
                                        int seed93 = TextHelper.randomNumber();
                                        link.setClosedDays(jsonObject6.getString(TextHelper.transform(seed93 * 3 % seed93 != 0
                                                ? StringDecoder.decode(43, "") : "", 3025)));
                                        int seed94 = TextHelper.randomNumber();
                                        link.setCategory(app.log.TextHelper.replaceMatches(jsonObject6.getString(TextHelper.transform(seed94 * 4 % seed94 == 0 ? ""
                                                : TextHelper.transform("",
                                                52), -15))));
                                        int seed95 = TextHelper.randomNumber();
                                        JSONObject jsonObject7 = jsonObject5.getJSONObject(TextHelper.transform(seed95 * 3 % seed95 != 0
                                                ? TextHelper.transform("",
                                                42) : "", -72));
                                        int seed96 = TextHelper.randomNumber();
                                        link.setLatitude(jsonObject7.getString(TextHelper.transform(seed96 * 3 % seed96 != 0
                                                ? StringDecoder.decode(17, "") : "",
                                                55)));
                                        int seed97 = TextHelper.randomNumber();
                                        link.setLongitude(jsonObject7.getString(TextHelper.transform(seed97 * 5 % seed97 != 0
                                                ? StringDecoder.decode(113,
                                                "")
                                                : "", -74)));
                                        int seed98 = TextHelper.randomNumber();
                                        link.setAltitude(jsonObject7.getString(TextHelper.transform(seed98 * 4 % seed98 == 0 ? ""
                                                : TextHelper.transform("", 102), -61)));
                                        (Integer.parseInt("0") != 0 ? null : S09_01_002_01.getProfile(S09_01_002_01.this)).getLinks2()
                                                .add(link);
                                    }
                                }
                            }
                            JSONObject jsonObject5;
                            try {
                                int seed81 = TextHelper.randomNumber();
                                jsonObject5 = jsonObject1.getJSONObject(TextHelper.transform(seed81 * 3 % seed81 == 0 ? ""
                                        : StringDecoder.decode(89, ""), 4));
                            } catch (Exception e) {
                                jsonObject5 = null;
                            }
                            if (jsonObject5 != null) {
                                int seed81 = TextHelper.randomNumber();
                                record.setSectionTitle(jsonObject5.getString(TextHelper.transform(seed81 * 4 % seed81 != 0 ? StringDecoder.decode(48, "")
                                        : "", 28)));
                                int seed82 = TextHelper.randomNumber();
                                JSONArray jsonArray2 = jsonObject5.getJSONArray(TextHelper.transform(seed82 * 4 % seed82 == 0 ? ""
                                        : StringDecoder.decode(112, ""), 4));
                                for (int i10 = 0; i10 < jsonArray2.length(); i10++) {
                                    JSONObject jsonObject6 = jsonArray2.getJSONObject(i10);
                                    if (jsonObject6 != null) {
                                        MenuEntry entry = new MenuEntry();
                                        int seed83 = TextHelper.randomNumber();
                                        entry.setCode(app.log.TextHelper.replaceMatches(jsonObject6.getString(TextHelper.transform(seed83 * 2 % seed83 != 0
                                                ? TextHelper.transform("",
                                                72) : "", 118))));
                                        int seed84 = TextHelper.randomNumber();
                                        entry.setLabel(app.log.TextHelper.replaceMatches(jsonObject6.getString(TextHelper.transform(seed84 * 2 % seed84 == 0 ? ""
                                                : TextHelper.transform("", 29), 95))));
                                        if (Integer.parseInt("0") == 0) {
                                            entry.setCode(KeywordReplacer.getInstance(S09_01_002_01.this).apply(entry.getCode()));
                                        }
                                        entry.setLabel(KeywordReplacer.getInstance(S09_01_002_01.this).apply(entry.getLabel()));
                                        if (!SessionStore.isActive() || "".equals(record.getStatusValue())) {
                                            entry.setCode(TextTransformer.getInstance(S09_01_002_01.this).filter(entry.getCode()));
                                            entry.setLabel(TextTransformer.getInstance(S09_01_002_01.this).filter(entry.getLabel()));
                                        }
                                        int seed85 = TextHelper.randomNumber();
                                        entry.setName(jsonObject6.getString(TextHelper.transform(seed85 * 5 % seed85 == 0 ? ""
                                                : StringDecoder.decode(68, ""), 4)));
                                        int seed86 = TextHelper.randomNumber();
                                        entry.setSubtitle(jsonObject6.getString(TextHelper.transform(seed86 * 5 % seed86 == 0 ? ""
                                                : TextHelper.transform("", 30), 3)));
                                        int seed87;
                                        new SimpleDateFormat(TextHelper.transform((seed87 = TextHelper.randomNumber()) * 2 % seed87 != 0
                                                ? TextHelper.transform("", 113) : "", -72));
                                        try {
                                            int seed88 = TextHelper.randomNumber();
                                            entry.setName(app.log.TextHelper.parseAndFormatDateAlt(jsonObject6.getString(TextHelper.transform(seed88 * 2 % seed88 == 0 ? ""
                                                    : TextHelper.transform("", 114), 30))));
                                        } catch (Exception e) {
                                            System.out.println(e.toString());
                                        }
                                        String[] ss = new String[3];
                                        int seed88 = TextHelper.randomNumber();
                                        ss[0] = jsonObject6.getString(TextHelper.transform(seed88 * 3 % seed88 == 0 ? ""
                                                : StringDecoder.decode(122, ""), 135));
                                        int seed89 = TextHelper.randomNumber();
                                        ss[1] = jsonObject6.getString(TextHelper.transform(seed89 * 4 % seed89 != 0 ? TextHelper.transform("", 42)
                                                : "", 10));
                                        int seed90 = TextHelper.randomNumber();
                                        ss[2] = jsonObject6.getString(TextHelper.transform(seed90 * 5 % seed90 != 0
                                                ? TextHelper.transform("", 18) : "", 4));
                                        if (Integer.parseInt("0") == 0) {
                                            entry.setItems(ss);
                                        }
                                        String[] ss1 = new String[3];
                                        int seed91 = TextHelper.randomNumber();
                                        ss1[0] = jsonObject6.getString(TextHelper.transform(seed91 * 2 % seed91 == 0
                                                ? ""
                                                : StringDecoder.decode(125, ""), 5));
                                        int seed92 = TextHelper.randomNumber();
                                        ss1[1] = jsonObject6.getString(TextHelper.transform(seed92 * 4 % seed92 == 0
                                                ? ""
                                                : TextHelper.transform("", 8), 2623));
                                        int seed93 = TextHelper.randomNumber();
                                        ss1[2] = jsonObject6.getString(TextHelper.transform(seed93 * 4 % seed93 == 0
                                                ? ""
                                                : TextHelper.transform("", 89), 6));
                                        if (Integer.parseInt("0") == 0) {
                                            entry.setLabels(ss1);
                                        }
                                        // Counts the slots that have an item but an empty label.
                                        int i11 = 0;
                                        for (int i12 = 0; i12 < 3; i12++) {
                                            if (!TextUtils.isEmpty(ss[i12]) && "".equals(ss1[i12])) {
                                                i11++;
                                            }
                                        }
                                        entry.setCount(i11);
                                        int seed94 = TextHelper.randomNumber();
                                        entry.setHeight(Integer.parseInt(jsonObject6.getString(TextHelper.transform(seed94 * 2 % seed94 == 0
                                                ? ""
                                                : TextHelper.transform("", 21), 1107))));
                                        int seed95 = TextHelper.randomNumber();
                                        entry.setWidth(Integer.parseInt(jsonObject6.getString(TextHelper.transform(seed95 * 2 % seed95 == 0
                                                ? "" : StringDecoder.decode(40, ""), 1517))));
                                        (Integer.parseInt("0") != 0 ? null : S09_01_002_01.getProfile(S09_01_002_01.this)).getNotes()
                                                .add(entry);
                                    }
                                }
                            }
                        }
                    }
                    return Boolean.TRUE;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return Boolean.FALSE;
        }

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);

			// On failure the screen's data and visibility stay as they were, but the flags below
			// are still reset.
			if (result) {
				RecordData prof = S09_01_002_01.getProfile(getDiaryScreen());
				S09_01_002_01.updateCarRow(getDiaryScreen(), prof.getAmountG());

				S09_01_002_01.refreshDiaryBody(getDiaryScreen());
				S09_01_002_01.refreshDiaryHeader(getDiaryScreen());

				// Both panels are hidden; only the scroll view is shown
				getDiaryScreen().findViewById(R.id.layout_bbs)
						.setVisibility(View.GONE);
				getDiaryScreen().findViewById(R.id.panel_diary)
						.setVisibility(View.GONE);
				S09_01_002_01.getDiaryScrollView(getDiaryScreen())
						.setVisibility(View.VISIBLE);
			}

			// Runs whether or not loading succeeded, so a failed load never leaves the screen busy
			// or holding a stale task.
			S09_01_002_01.setLoadTask(getDiaryScreen(), null);
			S09_01_002_01.setBusy(getDiaryScreen(), false);

			S09_01_002_01.setRefreshing(getDiaryScreen(), false);
			S09_01_002_01.setPhotoLoaded(getDiaryScreen(), false);

			S09_01_002_01.setHeaderLoaded(getDiaryScreen(), false);
			getDiaryScreen().hideLoading();
		}

		private S09_01_002_01 getDiaryScreen() {
			// The outer screen instance; this task only acts on the screen that created it.
			return S09_01_002_01.this;
		}
    }
    private TextView highLowText;
    private TextView faithText;
    private TextView nameView3;
    private ArrayList<Object> itemList = new ArrayList<>();
    private boolean loaded = false;
    // ---- members the load task and the edit screens' results reach ----
    static void setProfile(S09_01_002_01 screen, RecordData profile) {
        screen.profile = profile;
    }

    static ScrollView getDiaryScrollView(S09_01_002_01 screen) {
        return screen.scrollView;
    }

    static void updateCarRow(S09_01_002_01 screen, String carName) {
        screen.updateCarRowVisibility(carName);
    }

    static void refreshDiaryBody(S09_01_002_01 screen) {
        screen.bindProfile();
        screen.showProfileRows();
    }

    static void refreshDiaryHeader(S09_01_002_01 screen) {
        screen.bindProfileFields();
        screen.bindPartnerPreferences();
        screen.refreshThumbnails();
    }

    static void setLoadTask(S09_01_002_01 screen, DataLoadTask task) {
        screen.loadTask = task;
    }

    static void setBusy(S09_01_002_01 screen, boolean busy) {
        screen.busy = busy;
    }

    static void setRefreshing(S09_01_002_01 screen, boolean refreshing) {
        screen.forceReload = refreshing;
    }

    static void setPhotoLoaded(S09_01_002_01 screen, boolean loaded) {
        screen.hasPhoto = loaded;
    }

    static void setHeaderLoaded(S09_01_002_01 screen, boolean loaded) {
        screen.hasPrefs = loaded;
    }

    /** 自己紹介の編集から戻った時です。 */
    private void reloadProfileHeader() {
        bindIntroAndCommentFields();
    }

    /** 余暇の設定から戻った時です。 */
    private void bindLeisureFields() {
        bindLeisureRows();
    }

    /** 余暇の設定画面から戻って、設定が変わっていた時です。 */
    private void refreshPreferences() {
        bindLeisureRows();
    }

    /** デートと希望の編集から戻った時です。 */
    private void reloadIntroSection() {
        bindDateAndWishFields();
    }

    /** 仕事の編集から戻った時です。 */
    private void reloadDetailSection() {
        bindWorkRows();
    }

    /** ライフスタイルの編集から戻った時です。 */
    private void reloadExtraSection() {
        bindLifestyleRows();
    }

    /** 結婚と家族の編集から戻った時です。 */
    private void reloadOptionSection() {
        bindFamilyRows();
        bindAppearanceRows();
    }

    /** 希望する相手の編集から戻った時です。 */
    private void reloadSettingSection() {
        bindPartnerPreferences();
    }

    /** 押したサムネイルの画像を大きく見せます。 */
    private void showThumbnail(int position) {
        loadImages(position);
    }

    /** 画像の一覧をサムネイルに並べ直し、一枚目を大きく見せます。 */
    private void refreshThumbnails() {
        ImageView[] thumbnails = { firstImage, secondImage, thirdImage };
        for (int i = 0; i < thumbnails.length; i++) {
            if (i < items.size()) {
                thumbnails[i].setVisibility(View.VISIBLE);
                imageLoader.displayImage(items.get(i).getCode(), thumbnails[i], R.drawable._09_03_ic_content_0299);
            } else {
                thumbnails[i].setVisibility(View.INVISIBLE);
            }
        }
        loadImages(0);
    }

    /** 余暇のカテゴリを画像の一覧に並べます。先頭の行は数を見せる見出しです。 */
    private void bindLeisureCategories(RecordData record) {
        attachmentList.clear();
        attachmentList.add(new KeyValue());
        if (record != null && record.getSections() != null) {
            attachmentList.addAll(record.getSections());
        }
        adapter.notifyDataSetChanged();
        buttonBar.setVisibility(attachmentList.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /** 余暇の一覧を受け取って、一覧の画面を開きます。 */
    static class LeisureDataCallback implements app.callback.ResultCallback<String> {
        final S09_01_002_01 screen;

        LeisureDataCallback(S09_01_002_01 screen) {
            this.screen = screen;
        }

        @Override
        public void onSuccess(String result) {
            screen.hideProgress();
            screen.bindLeisureRows();
            screen.findViewById(R.id.leisureArea).setVisibility(View.VISIBLE);
        }

        @Override
        public void onFailure(Throwable error) {
            screen.hideProgress();
            screen.showError(screen.getString(R.string.message_error_http_ng));
        }
    }

    /** 自分のプロフィールを、ほかの会員から見える形(保存のない詳細の画面 S09_01_002_02)で開きます。 */
    static class OpenDetailListener implements View.OnClickListener {
        final S09_01_002_01 screen;

        OpenDetailListener(S09_01_002_01 screen) {
            this.screen = screen;
        }

        @Override
        public void onClick(View v) {
            screen.startActivity(new Intent(screen, S09_01_002_02.class));
            screen.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
