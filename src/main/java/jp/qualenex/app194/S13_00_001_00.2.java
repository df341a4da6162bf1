package jp.qualenex.app194;

import lang.StringDecoder;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import java.util.List;

import jp.qualenex.app194.view.TextHelper;

import app.data.CatalogParser;
import prefs.PrefsProvider;

public class S13_00_001_00 extends BaseActivity2 implements AbsListView.OnScrollListener, View.OnTouchListener, LocationListener {
    private static final int REQUEST_OVERLAY_PERMISSION = 9876;
    Handler handler;
    private String caption;
    private List<CatalogParser.Product> items;
    private ImageView bannerView;
    private View footerView;
    private String counter;
    private String keyword;

    public static void updateCounter(final Context context) {
        try {
            final List<CatalogParser.Product> items = new CatalogParser(context).parse();

            final SharedPreferences preferences = PrefsProvider.getPreferences(context);
            final SharedPreferences.Editor editor = preferences.edit();
            CatalogParser.Setting found = null;

            for (final CatalogParser.Product product : items) {
                if (product.getVisitSetting() != null) {
                    found = product.getVisitSetting();
                }
            }
            if (found != null && found.getFlag().equals("")) {
				final int visit = Integer.parseInt(found.getValue());
				final int c = preferences.getInt(StringDecoder.decode(3, ""), visit);
				int result = c == 0 ? visit : c;
				// count up, wrapping back to 1 once past the limit
				if (result > 0) {
					result = result + 1;
					result = result > visit ? 1 : result;
				}
				editor.putInt(StringDecoder.decode(3, ""), result);
                editor.commit();
            }
        }
        catch (final Exception e) {
        }
    }

    static ImageView getBannerView(final S13_00_001_00 activity) {
        return activity.bannerView;
    }

    private void checkOverlayPermission() {
        final SharedPreferences prefs = getPrefs();
        final SharedPreferences.Editor editor = prefs.edit();

        CatalogParser.Setting found = null;
        for (final CatalogParser.Product product : items) {
            if (product.getOverlaySetting() != null) {
                found = product.getOverlaySetting();
            }
        }

        if (found != null && found.getFlag().equals("")) {
            final int currentCount = prefs.getInt(TextHelper.decode("", 1457), 0);
            final int cooldown = Integer.parseInt(found.getValue());
            final boolean shouldShow = currentCount == 0;
            final int newCount = (currentCount + 1) >= cooldown ? 0 : currentCount + 1;
            editor.putInt(TextHelper.decode("", -2), newCount);
            editor.commit();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    if (shouldShow) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setCancelable(false);
                        builder.setTitle(TextHelper.decode("", 3));
                        builder.setMessage(TextHelper.decode("", 135));
                        builder.setPositiveButton(TextHelper.decode("", 87), new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int which) {
                                final Uri uri = Uri.parse(StringDecoder.decode(66, ""));

                                final Intent data = new Intent(StringDecoder.decode(100, ""), uri);
                                S13_00_001_00.this.startActivityForResult(data, REQUEST_OVERLAY_PERMISSION);
                            }
                        });
                        builder.setNegativeButton(TextHelper.decode("", 98), new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int which) {
                                S13_00_001_00.onOverlayDeclined(S13_00_001_00.this);
                            }
                        });
                        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            public void onDismiss(final DialogInterface dialog) {
                            }
                        });
                        if (!isFinishing()) {
                            builder.show();
                        }
                        return;
                    }
                }
            }
        }

        showMessageDialog();
    }

    static String getCaption(final S13_00_001_00 activity) {
        return activity.caption;
    }

    private void showMessageDialog() {
        if (!TextUtils.isEmpty((CharSequence)this.counter)) {
            final AlertDialog dialog = new AlertDialog.Builder(this).setMessage((CharSequence)this.counter).setCancelable(false).setPositiveButton(StringDecoder.decode(3, ""), (DialogInterface.OnClickListener)new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int whichButton) {
                    S13_00_001_00.this.onMessageConfirmed();
                }
            }).setNegativeButton(StringDecoder.decode(819, ""), (DialogInterface.OnClickListener)new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int whichButton) {
                    S13_00_001_00.reloadPreferences(S13_00_001_00.this);
                }
            }).create();
            dialog.setOnDismissListener((DialogInterface.OnDismissListener)new DialogInterface.OnDismissListener() {
                public void onDismiss(final DialogInterface dialog) {
                }
            });
            dialog.show();
        }
        else {
            this.recordVisit();
        }
    }

    static View getFooterView(final S13_00_001_00 activity) {
        return activity.footerView;
    }

}
