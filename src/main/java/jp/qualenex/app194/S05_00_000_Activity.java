/*
 * Extends the login screen with an area choice. It builds one of two fragment pages by index and
 * keeps the last area code in the login preferences. login stores the area before handing off to
 * the parent, so getAreaId can return it on the next visit. Login errors go to whichever area
 * fragment is showing.
 */
package jp.qualenex.app194;

import androidx.fragment.app.Fragment;

import app.data.CatalogLoader;

import java.util.ArrayList;

import jp.qualenex.app194.view.AreaLoginFragment;
import jp.qualenex.app194.view.SpinnerAreaLoginFragment;

/**
 * 地域を選んでログインする画面 (S05-00-000)。
 * 地域と電話番号でログインするページ(0)と、地域とアドレスでログインするページ(1)を切り替えて表示します。
 * ログインの流れは S05_00_000_01_Activity と同じで、地域のコードを添えて送ります。
 */
public class S05_00_000_Activity extends S05_00_000_01_Activity {

	/** 前回ログインした地域のコードの保存のキーです。 */
	static final String AREA_ID_KEY = "login_area_id";

	/** 選べる地域です。 */
	private ArrayList<CatalogLoader.Category> areaList;

	/** 選べる地域の一覧を返します。まだ読んでいなければカタログから読みます。 */
	public ArrayList<CatalogLoader.Category> getAreaList() {
		// The list is loaded on first use and then cached. A null result from the catalog becomes
		// an empty list, so callers can iterate without a null check and the catalog is not read
		// again.
		if (areaList == null) {
			areaList = CatalogLoader.getInstance().loadCategories(this);
			if (areaList == null) {
				areaList = new ArrayList<CatalogLoader.Category>();
			}
		}
		return areaList;
	}

	/** 前回ログインした地域のコードを返します。 */
	public String getAreaId() {
		// Returns an empty string when no area has been stored yet.
		return getLoginPreferences().getString(AREA_ID_KEY, "");
	}

	public String getSelectedAreaId() {
		return getAreaId();
	}

	@Override
	protected Fragment createPage(int index) {
		// Every index other than PAGE_ADDRESS, including the phone page, gets an
		// AreaLoginFragment.
		if (index == PAGE_ADDRESS) {
			return new SpinnerAreaLoginFragment();
		}
		return new AreaLoginFragment();
	}

	@Override
	public void login(String name, String password, String areaId) {
		// The area is written with commit before super is called, so it is saved even if the login
		// then fails. A null area leaves the previous value in place.
		if (areaId != null) {
			getLoginPreferences().edit().putString(AREA_ID_KEY, areaId).commit();
		}
		super.login(name, password, areaId);
	}

	@Override
	protected void showLoginError(String message) {
		// Only when the current page is neither area fragment does the error go to the parent's
		// display.
		if (currentFragment instanceof AreaLoginFragment) {
			((AreaLoginFragment) currentFragment).showError(true, message);
		} else if (currentFragment instanceof SpinnerAreaLoginFragment) {
			((SpinnerAreaLoginFragment) currentFragment).showError(true, message);
		} else {
			super.showLoginError(message);
		}
	}
}
