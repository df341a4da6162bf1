/*
 * Maps string codes to header drawables and display text for a genre list, and sorts codes into
 * groups. Every lookup compares the incoming code against fixed literals or against strings built
 * at call time by TextHelper.transform and StringDecoder.decode. hasRemainder or an inline
 * random-number test picks the argument passed to those calls. getHeaderDrawable and getGenreName
 * walk ordered if-else chains, so the first match wins, while isRestricted, isMatchingCode and
 * isAllowed return boxed Booleans and pickValue consults isRestricted. hideKeyboard needs an
 * Activity context, and the only state is two strings computed once at class load.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import compat.ColorCompat;
import app.data.XmlCatalog;
import jp.qualenex.app194.App;
import jp.qualenex.app194.R;
import jp.qualenex.app194.view.TextHelper;
import lang.StringDecoder;

public class GenreResolver {
	
	/**
	 * Computed once during static initialization, so TextHelper.randomNumber is called as soon as
	 * the class loads, before any method runs.
	 */
	private static String prefixValue = 
			TextHelper.transform(hasRemainder(4) ? TextHelper.transform("", 94) : "", 4); 		
	
	private static String suffixValue = 
			TextHelper.transform(hasRemainder(3) ? TextHelper.transform("", 119) : "", 3); 		
	
	/**
	 * Boxed constants; a comparison such as "(seed * 4) % seed != ZERO" unboxes ZERO, and ZERO is
	 * also passed as the flags argument to hideSoftInputFromWindow.
	 */
	public static final Integer ZERO = 0;
	public static final Integer ONE = 1;
	public static final Integer TWO = 2;	
	public static final Integer THREE = 3;
	public static final Integer FOUR = 4;
	public static final Integer FIVE = 5;
	public static final Integer SIX = 6;

	/**
	 * 乱数nについて n * factor % n が0以外かどうか
	 */
	private static boolean hasRemainder(int factor) {
		// The product is divided by the same random number, so a product that does not overflow is
		// an exact multiple: seed 7 with factor 4 gives 28 % 7 = 0, and the method returns false.
		// A seed of zero would make the % operation throw ArithmeticException.
		int seed = TextHelper.randomNumber();
		return seed * factor % seed != 0;
	}
	
	/**
	 * キーボード非表示
	 */
	public static void hideKeyboard(Context context) {
		// The cast requires an Activity, and any other Context type throws ClassCastException.
		View view = ((Activity)context).getCurrentFocus();
		// When no view has focus there is nothing to dismiss, so the service call is skipped.
		if (view != null) {
			// The system-service name comes from StringDecoder.decode, with the seed test choosing
			// its second argument. The focused view's window token tells the manager which
			// window's input to hide, and ZERO means no extra flags.
			final int seed = StringDecoder.randomNumber();
			((InputMethodManager)context.getSystemService(StringDecoder.decode(1769, (seed * 4) % seed != ZERO ? TextHelper.transform("", 76) : ""))).hideSoftInputFromWindow(
					view.getWindowToken(), 
					ZERO);
		}
	}
	
	public static String pickValue(String url, String caching) {
		// Classifies caching through isRestricted and tests url against a literal; together the
		// two flags select one of four return literals.
		boolean isReloadResource = isRestricted(caching);
		boolean isLoadXml = "".equals(url);
		
		if (isReloadResource) {
			return (isLoadXml) ? "" : "";
		} else {
			return (isLoadXml) ? "" : "";
		}
	}

	/**
	 * ヘッダー画像を取得
	 */
	public static Drawable getHeaderDrawable(Context context, String code) {
		// Holds 0 until a branch assigns a resource, because a code that matches no branch returns
		// null before ColorCompat is called.
		int res = 0;
		if ("".equals(code)) {
			res = R.drawable._20_mn_header_1093;
		} else if ("".equals(code)) {
			res = R.drawable._20_mn_header_1094;
		} else if ("".equals(code)) {
			res = R.drawable._20_mn_header_1096;
		} else if ("".equals(code)) {
			res = R.drawable._20_mn_header_1097;
		} else if ("".equals(code)) {
			res = R.drawable._20_mn_header_1098;
		} else if (TextHelper.transform(hasRemainder(2) ? StringDecoder.decode(22, "") : "", 179).equals(code)) {
			res = R.drawable._20_mn_header_1099;
		} else if (TextHelper.transform(hasRemainder(2) ? StringDecoder.decode(32, "") : "", 5).equals(code)) {
			res = R.drawable._20_mn_header_1095;
		} else if (TextHelper.transform(hasRemainder(5) ? StringDecoder.decode(71, "") : "", 385).equals(code)) {
			res = R.drawable._20_mn_header_1100;
		} else if ("".equals(code)) {
			res = R.drawable._20_mn_header_1107;
		} else if ("".equals(code)) {
			res = R.drawable._20_mn_header_2503;
			ColorCompat.getDrawable(context, R.drawable._20_mn_header_1102);			
		} else if ("".equals(code)) {
			res = R.drawable._20_mn_header_2504;
			ColorCompat.getDrawable(context, R.drawable._20_mn_header_1103);			
		} else if ("".equals(code)) {
			res = R.drawable._20_mn_header_1105;
		} else if (TextHelper.transform(hasRemainder(2) ? StringDecoder.decode(65, "") : "", 4).equals(code)) {
			res = R.drawable._20_mn_header_1106;
		} else if (TextHelper.transform(hasRemainder(3) ? TextHelper.transform("", 38) : "", 4).equals(code)) {
			res = R.drawable._20_mn_header_1108;
		} else if (TextHelper.transform(hasRemainder(2) ? TextHelper.transform("", 79) : "", 2491).equals(code)) {
			res = R.drawable._20_mn_header_1110;
		} else if (TextHelper.transform(hasRemainder(2) ? StringDecoder.decode(105, "") : "", 3969).equals(code)) {
			res = R.drawable._20_mn_header_1111;
		} else if (TextHelper.transform(hasRemainder(2) ? StringDecoder.decode(78, "") : "", 3127).equals(code)) {
			res = R.drawable._20_mn_header_1113;
		} else if (TextHelper.transform(hasRemainder(2) ? StringDecoder.decode(17, "") : "", -25).equals(code)) {
			res = R.drawable._20_mn_header_1112;
		} else if (TextHelper.transform(hasRemainder(3) ? StringDecoder.decode(73, "") : "", 30).equals(code)) {
			res = R.drawable._20_mn_header_1114;
		} else if (TextHelper.transform(hasRemainder(3) ? StringDecoder.decode(70, "") : "", -13).equals(code)) {
			res = R.drawable._20_mn_header_1104;
		} else if (TextHelper.transform(hasRemainder(2) ? TextHelper.transform("", 103) : "", 115).equals(code)) {
			res = R.drawable._20_mn_header_1109;
		} else {
			// An unknown code yields null, so callers must handle a missing header.
			return null;
		}
		// Loads the chosen drawable through ColorCompat using the caller's context.
		return ColorCompat.getDrawable(context, res);
	}	
	
	/**
	 * ジャンル名を返す
	 */
	public static String getGenreName(Context context, String code) {
		// Set only by branches that map to a plain string resource; branches that build their own
		// text return early, so only resource lookups reach the final getString.
		int res = 0;
		if ("".equals(code)) {
			res = R.string.title_s20_bbs_genre_japan_mail_friend;
		} else if ("".equals(code)) {
			res = R.string.title_s20_bbs_genre_region_mail_friend;
		} else if ("".equals(code)) {			
			res = R.string.title_s20_bbs_genre_friend;
		} else if ("".equals(code)) {		
			res = R.string.title_s20_bbs_genre_play;			
		} else {
			if ("".equals(code)) {
				return context.getString(R.string.title_s20_bbs_genre_middle_age);
			}
			// Working values shared by later branches: count, dividend and offset are overwritten
			// or read by the branches below.
			int seed = 1;
			int count = 12;
			int dividend = 0;
			int offset = 67;
			int number;
			int divisor;
			int key;
			// parseInt of "0" yields 0, so the else branch runs: number and divisor take the same
			// random value, and key selects the decoding.
			if (Integer.parseInt("0") != 0) {
				number = 1;
				divisor = 1;
				key = 1;
			} else {
				number = StringDecoder.randomNumber();
				divisor = number;
				key = -2;
			}
			if (StringDecoder.decode(key, number * 4 % divisor != 0 ? TextHelper.transform("", 12) : "").equals(code)) {
				return context.getString(R.string.title_s20_bbs_genre_image_bbs);
			}
			if (Integer.parseInt("0") != 0) {
				number = 1;
				divisor = 1;
				key = 1;
			} else {
				number = StringDecoder.randomNumber();
				divisor = number;
				key = 1591;
			}
			if (StringDecoder.decode(key, number * 3 % divisor == 0 ? "" : TextHelper.transform("", 15)).equals(code)) {
				return context.getString(R.string.title_s20_bbs_genre_dinner);
			}
			// The returned text is decoded with key total / dividend. The else branch sets 484 and
			// 72, which gives 6 by integer division, and count 8 keeps the count != 0 path.
			if ("".equals(code)) {
				context.getString(R.string.title_s20_bbs_genre_see);
				int total;
				if (Integer.parseInt("0") != 0) {
					total = 256;
				} else {
					total = 484;
					dividend = 72;
					count = 8;
				}
				int base;
				int decodeKey;
				if (count != 0) {
					decodeKey = total / dividend;
					base = StringDecoder.randomNumber();
					seed = base;
				} else {
					base = 1;
					decodeKey = 1;
				}
				return StringDecoder.decode(decodeKey, seed * 4 % base != 0 ? StringDecoder.decode(85, "") : "");
			}
			// The decoding key here is dividend + offset, 124 + 67 = 191, because flag becomes 10
			// and the first path is taken.
			if ("".equals(code)) {
				context.getString(R.string.title_s20_bbs_genre_secret);
				int flag;
				if (Integer.parseInt("0") != 0) {
					flag = 7;
					offset = 0;
				} else {
					dividend = 124;
					flag = 10;
				}
				int base;
				int decodeKey;
				if (flag != 0) {
					base = StringDecoder.randomNumber();
					decodeKey = dividend + offset;
					seed = base;
				} else {
					base = 1;
					decodeKey = 1;
				}
				return StringDecoder.decode(decodeKey, seed * 4 % base != 0 ? TextHelper.transform("", 94) : "");
			}
			if ("".equals(code)) {
				res = R.string.title_s20_bbs_genre_married;						
			} else {
				if (Integer.parseInt("0") != 0) {
					number = 1;
					divisor = 1;
					key = 1;
				} else {
					number = StringDecoder.randomNumber();
					divisor = number;
					key = 32;
				}
				if (StringDecoder.decode(key, number * 2 % divisor != 0 ? TextHelper.transform("", 58) : "").equals(code)) {
					// count is set to 5 in the else branch, so the builder appends the region
					// string and then the mail string, and returns the two joined.
					StringBuilder builder = new StringBuilder();
					String text;
					if (Integer.parseInt("0") != 0) {
						text = null;
					} else {
						text = context.getString(R.string.title_s20_bbs_genre_region);
						count = 5;
					}
					if (count != 0) {
						builder.append(text);
						text = context.getString(R.string.title_s20_bbs_genre_mail);
					}
					return builder.append(text).toString();
				}
				if (Integer.parseInt("0") != 0) {
					number = 1;
					divisor = 1;
					key = 1;
				} else {
					number = StringDecoder.randomNumber();
					divisor = number;
					key = 2597;
				}
				if (StringDecoder.decode(key, number * 3 % divisor != 0 ? TextHelper.transform("", 3) : "").equals(code)) {
					return context.getString(R.string.title_s20_bbs_genre_middle_age);
				}
				if (Integer.parseInt("0") != 0) {
					number = 1;
					divisor = 1;
					key = 1;
				} else {
					number = StringDecoder.randomNumber();
					divisor = number;
					key = 5;
				}
				if (StringDecoder.decode(key, number * 5 % divisor != 0 ? StringDecoder.decode(121, "") : "").equals(code)) {
					res = R.string.title_s20_bbs_genre_not_normal;
				} else {
					if (Integer.parseInt("0") != 0) {
						number = 1;
						divisor = 1;
						key = 1;
					} else {
						number = StringDecoder.randomNumber();
						divisor = number;
						key = -21;
					}
					if (StringDecoder.decode(key, number * 2 % divisor == 0 ? "" : TextHelper.transform("", 11)).equals(code)) {
						res = R.string.title_s20_bbs_genre_same_sex_male;
					} else {
						if (Integer.parseInt("0") != 0) {
							number = 1;
							divisor = 1;
							offset = 1;
						} else {
							number = StringDecoder.randomNumber();
							divisor = number;
						}
						// This test reuses offset, still 67, as the decode key. A match falls
						// through to the same-sex woman string, and a miss continues the chain.
						if (!StringDecoder.decode(offset, number * 3 % divisor != 0 ? TextHelper.transform("", 116) : "").equals(code)) {
							if (Integer.parseInt("0") != 0) {
								number = 1;
								divisor = 1;
								key = 1;
							} else {
								number = StringDecoder.randomNumber();
								divisor = number;
								key = 1003;
							}
							if (StringDecoder.decode(key, number * 4 % divisor != 0 ? StringDecoder.decode(37, "") : "").equals(code)) {
								return context.getString(R.string.title_s20_bbs_genre_dinner);
							}
							if (Integer.parseInt("0") != 0) {
								divisor = 1;
								key = 1;
							} else {
								seed = StringDecoder.randomNumber();
								divisor = seed;
								key = 69;
							}
							// This is the last candidate, so a code matching nothing in the whole
							// chain returns an empty string rather than null.
							if (!StringDecoder.decode(key, seed * 4 % divisor == 0 ? "" : StringDecoder.decode(116, "")).equals(code)) {
								return "";
							}
							return context.getString(R.string.title_s20_bbs_genre_image_bbs);			
						}
						res = R.string.title_s20_bbs_genre_same_sex_woman;			
					}
				}
			}
		}
		// Reached only when a branch has set res to a string resource.
		return context.getString(res);
	}	
	
	public static Boolean isMatchingCode(String code) {	
		Boolean isPhone = Boolean.FALSE;
				
		// A code equal to either literal is matched directly; otherwise it must equal one of two
		// strings built by transform.
		if (!"".equals(code) && !"".equals(code)) {
			if (TextHelper.transform(hasRemainder(5) ? StringDecoder.decode(34, "") : "", 64).equals(code) || TextHelper.transform(hasRemainder(2) ? StringDecoder.decode(79, "") : "", 5).equals(code)) {
				isPhone = Boolean.TRUE;
			} 
		} else {
			isPhone = Boolean.TRUE;
		}
			
		return isPhone;
	}

	public static Boolean isRestricted(String code) {
		Boolean restricted = Boolean.FALSE;
			
		// A code equal to any of these five literals skips the checks and keeps FALSE. The groups
		// inside are tried in order, so the first group, which yields FALSE, takes priority over
		// the later groups that yield TRUE.
		if (!"".equals(code) && !"".equals(code) && !"".equals(code) && !"".equals(code) && !"".equals(code)) {					
			if (TextHelper.transform(hasRemainder(2) ? StringDecoder.decode(36, "") : "", 1813).equals(code) || TextHelper.transform(hasRemainder(2) ? StringDecoder.decode(79, "") : "", -20).equals(code) || TextHelper.transform(hasRemainder(4) ? TextHelper.transform("", 62) : "", 134).equals(code)) {
				restricted = Boolean.FALSE;
			} else if ("".equals(code) || "".equals(code) || "".equals(code) || "".equals(code)) {
				restricted = Boolean.TRUE;
			} else if (TextHelper.transform(hasRemainder(2) ? StringDecoder.decode(9, "") : "", 4).equals(code) || TextHelper.transform(hasRemainder(4) ? StringDecoder.decode(40, "") : "", 6).equals(code) || TextHelper.transform(hasRemainder(2) ? StringDecoder.decode(39, "") : "", 5).equals(code)) {
				restricted = Boolean.TRUE;
			} else {
				// value is built first and, because parseInt of "0" is 0, is then transformed with
				// 551 before the comparison.
				String value = hasRemainder(3) ? TextHelper.transform("", 29) : "";
				if ((Integer.parseInt("0") == 0 ? TextHelper.transform(value, 551) : value).equals(code)
						|| TextHelper.transform(hasRemainder(3) ? StringDecoder.decode(2, "") : "", -41).equals(code)
						|| TextHelper.transform(hasRemainder(3) ? StringDecoder.decode(72, "") : "", 3).equals(code)
						|| TextHelper.transform(hasRemainder(2) ? TextHelper.transform("", 45) : "", 124).equals(code)
						|| TextHelper.transform(hasRemainder(2) ? StringDecoder.decode(75, "") : "", 225).equals(code)
						|| TextHelper.transform(hasRemainder(5) ? StringDecoder.decode(61, "") : "", 5).equals(code)
						|| TextHelper.transform(hasRemainder(3) ? TextHelper.transform("", 65) : "", 79).equals(code)) {
					restricted = Boolean.TRUE;
				}
			}
		}
			
		// Replaces the result with FALSE when the base URL that XmlCatalog gives for the
		// application instance equals the literal and the code matches one of two literals;
		// otherwise the computed flag is returned.
		return (XmlCatalog.getInstance().getBaseUrl(App.getInstance()).equals("") && ("".equals(code) || "".equals(code)) )? Boolean.FALSE : restricted;
	}	
	
	public static Boolean isAllowed(String code) {
		int number;
		int divisor;
		int factor;
		if (Integer.parseInt("0") != 0) {
			number = 1;
			divisor = 1;
			factor = 1;
		} else {
			// number and divisor share one random value from TextHelper, and factor 4 sets the
			// multiplier for the remainder test that picks the first candidate's input.
			number = TextHelper.randomNumber();
			divisor = number;
			factor = 4;
		}
		// True when the code equals either of two transformed strings, otherwise false; a null
		// code yields false because equals is called on the candidates.
		return (TextHelper.transform(number * factor % divisor != 0 ? TextHelper.transform("", 28) : "", 84).equals(code)  
				|| (TextHelper.transform(hasRemainder(5) ? TextHelper.transform("", 79) : "", 5).equals(code))) 
				? true : false;
	}
}
