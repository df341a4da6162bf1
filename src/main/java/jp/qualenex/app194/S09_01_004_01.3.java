package jp.qualenex.app194;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.PointF;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import lang.StringDecoder;
import compat.PermissionHelper;
import app.image.ImageLoader;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;
import app.data.AgendaItem;
import model.ProfileEntry;

public class S09_01_004_01 extends BaseActivity2 implements
		CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {
	private static int REQUEST_CODE_PERMISSION = 2;
	private TextView cityText;
	private TextView bioView;
	private TextView footerText;
	private View footerView;
	private ProfileEntry contentProvider;
	private Article article;
	private ImageLoader imageLoader;
	private InitTask initTask;
	private ImageUploadTask uploadTask;
	private LoadCommentsTask commentListTask;
	private DetailLoadTask commentTask;
	private SubmitTask submitTask;
	private RemoveViewTask removeViewTask;
	private OpenDiaryTask openDiaryTask;
	private String currentTag;
	private ImageView thumbnailView;
	private TextView countView;
	private TextView nameText;
	private TextView summaryText;
	private ArrayList<AgendaItem> attachmentList = new ArrayList<>();
	private int selectedIndex = 0;
	private boolean canLoad = true;
	private boolean loading = false;
	private boolean busy = false;
	private boolean canRefresh = true;
	private int scrollOffset = 0;
	PointF touchPoint = new PointF();
	private boolean autoScroll = false;

	class ItemRecord {
		String title;
		String date;
		String body;
		String owner;
		String age;
		String body2;
		String body3;
		String memo;
		int count;
		String caption;
		String createdAt;
		String updatedAt;
		String label;
		String author;
		String author2;
		String category;
		String tag;
		String note;
		String kind;
		String avatarUrl;

		private ItemRecord() {}
	}

	private class Article {
		String keyword;
		String body;
		String caption;
		String[] filters;
		String[] imagePaths;
		String category;
		String detail;
		String owner;
		String authorName;
		int imageCount;
		int height;
		int count;
		String draftTitle;
		String dateText;
		String createdAt;
		String[] tagNames;
		ArrayList<String> comments = new ArrayList<>();
	}

	private void showImageSourceDialog() {
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
			// Without the permission, request it and skip the dialog
			if (PermissionHelper.checkSelfPermission(this,
					TextHelper.transform("", 891)) != 0) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
					requestPermissions(
							new String[] { TextHelper
									.transform("", 6) },
							REQUEST_CODE_PERMISSION);
				return;
			}

		}
				new AlertDialog.Builder(this)
						.setTitle(getString(R.string.message_s20_uploadimage))
						.setItems(
								new String[] {
										getString(R.string.uploadimage_s20_camera),
										getString(R.string.uploadimage_s20_gallery),
										getString(R.string.title_cancel) }, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
														int which) {
										switch (which) {
											case 0:
												S09_01_004_01.accessLaunchCamera(S09_01_004_01.this);
												break;
											case 1:
												S09_01_004_01.accessOpenGallery(S09_01_004_01.this);
												break;
										}
									}
								}).show();
	}

	static int getScrollOffset(S09_01_004_01 activity) {
		return activity.scrollOffset;
	}

	private void refreshProfileViews() {
		nameText.setText(new StringBuilder()
				.append(contentProvider.getName())
				.append("").toString());
		loadCachedText(contentProvider.getSummary(), summaryText);
		if (isDisplayable(contentProvider.getCityFlag())
				&& !TextUtils.isEmpty(contentProvider.getCity())
				&& !"".equals(contentProvider.getCity())) {
					loadTextAsync(StringDecoder.decode(4,
							""),
							contentProvider.getCity(), cityText);
				} else {
					cityText.setText(R.string.title_profile_not_set);
				}
		if (isDisplayable(contentProvider.getBioFlag())
				&& !TextUtils.isEmpty(contentProvider.getBio())
				&& !"".equals(contentProvider.getBio()) && !"".equals(contentProvider.getBio())) {
			if (!StringDecoder.decode(63,
					"").equals(contentProvider.getBio())) {
				bioView.setVisibility(View.VISIBLE);
				loadTextAsync(StringDecoder.decode(28,
						""),
						contentProvider.getBio(), bioView);
			} else {
				bioView.setVisibility(View.GONE);
			}
		} else {
			bioView.setVisibility(View.GONE);
		}
		if (isDisplayable(contentProvider.getFooterFlag())
				&& !TextUtils.isEmpty(contentProvider.getFooter())
				&& !"".equals(contentProvider.getFooter())) {
			footerText.setVisibility(View.VISIBLE);
			if (!"".equals(contentProvider.getIconType())
					&& (contentProvider.getFooter().equals(
							StringDecoder.decode(4,
									""))
					|| contentProvider.getFooter().equals(
							StringDecoder.decode(1517,
									"")))) {
				footerText.setText(StringDecoder.decode(40,
						""));
			} else {
				loadTextAsync(StringDecoder.decode(22,
						""),
						contentProvider.getFooter(), footerText);
			}
		} else {
			footerText.setVisibility(View.GONE);
		}
	}

	static View getFooterView(S09_01_004_01 activity) {
		return activity.footerView;
	}

	private void refreshIcon() {
		countView.setVisibility(View.GONE);
		if (!attachmentList.isEmpty()) {
			countView.setVisibility(View.VISIBLE);
			countView.setText(new StringBuilder()
					.append("")
					.append(attachmentList.size())
					.toString());
			for (int i = 0; i < attachmentList.size(); i++) {
				if ("".equals(attachmentList
						.get(i).getKind())) {
					imageLoader.load(
							attachmentList.get(i)
									.getImageUrl(),
							thumbnailView,
							R.drawable._09_03_ic_content_0299);
					break;
				}
			}
		} else {
			if ("".equals(contentProvider.getIconType())) {
				thumbnailView
						.setImageResource(R.drawable._08_bt_content_2185);
			} else {
				thumbnailView
						.setImageResource(R.drawable._08_bt_content_2186);
			}
		}
		findViewById(R.id.image_icononline).setVisibility(View.GONE);
	}

	static String getCurrentTag(S09_01_004_01 activity) {
		return activity.currentTag;
	}

	static void setCanRefresh(S09_01_004_01 activity, boolean canRefresh) {
		activity.canRefresh = canRefresh;
	}

	static void setAutoScroll(S09_01_004_01 activity, boolean autoScroll) {
		activity.autoScroll = autoScroll;
	}

	static void setCommentTask(S09_01_004_01 activity, DetailLoadTask commentTask) {
		activity.commentTask = commentTask;
	}

	static void setArticle(S09_01_004_01 activity, Article article) {
		activity.article = article;
	}

	static void setInitTask(S09_01_004_01 activity, InitTask initTask) {
		activity.initTask = initTask;
	}

	static void setCommentListTask(S09_01_004_01 activity, LoadCommentsTask commentListTask) {
		activity.commentListTask = commentListTask;
	}

	static void setUploadTask(S09_01_004_01 activity, ImageUploadTask uploadTask) {
		activity.uploadTask = uploadTask;
	}

	static void setCanLoad(S09_01_004_01 activity, boolean canLoad) {
		activity.canLoad = canLoad;
	}

	static void setBusy(S09_01_004_01 activity, boolean busy) {
		activity.busy = busy;
	}

	static void setLoading(S09_01_004_01 activity, boolean loading) {
		activity.loading = loading;
	}

	static void setSelectedIndex(S09_01_004_01 activity, int selectedIndex) {
		activity.selectedIndex = selectedIndex;
	}

	static void setContentProvider(S09_01_004_01 activity, ProfileEntry contentProvider) {
		activity.contentProvider = contentProvider;
	}

	static void setSubmitTask(S09_01_004_01 activity, SubmitTask submitTask) {
		activity.submitTask = submitTask;
	}

	static void setRemoveViewTask(S09_01_004_01 activity, RemoveViewTask removeViewTask) {
		activity.removeViewTask = removeViewTask;
	}

	static void setScrollOffset(S09_01_004_01 activity, int scrollOffset) {
		activity.scrollOffset = scrollOffset;
	}

	static void setOpenDiaryTask(S09_01_004_01 activity, OpenDiaryTask openDiaryTask) {
		activity.openDiaryTask = openDiaryTask;
	}

	static void setCurrentTag(S09_01_004_01 activity, String currentTag) {
		activity.currentTag = currentTag;
	}

	static void accessAddCommentView(S09_01_004_01 activity, ItemRecord item) {
		activity.addCommentView(item);
	}

	static void accessResetViews(S09_01_004_01 activity) {
		activity.resetViews();
	}

	static void accessReloadProfile(S09_01_004_01 activity) {
		activity.reloadProfile();
	}

	static void accessBindItemView(S09_01_004_01 activity, ItemRecord item, View view) {
		activity.bindItemView(item, view);
	}

	static void accessRequestUpdate(S09_01_004_01 activity) {
		activity.requestUpdate();
	}

	static void accessClearSelection(S09_01_004_01 activity) {
		activity.clearSelection();
	}

	static void accessLaunchCamera(S09_01_004_01 activity) {
		activity.launchCamera();
	}
}
