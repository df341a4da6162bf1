/*
 * Application subclass that keeps a static reference to itself, decides at creation whether the
 * app was installed by a store, and counts started activities through lifecycle callbacks. The
 * static getters read state set in onCreate. Before onCreate runs, getInstance and i return null
 * and getMode returns DEFAULT.
 */
package jp.qualenex.app194;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * アプリケーションクラスです。<br />
 * どこからでも使えるコンテキストと、アプリが前面にあるかどうか、動作モードを持ちます。
 */
public class App extends Application {

	/** アプリの動作モードです。 */
	public enum Mode {
		/** ストアを通さずに入れられたアプリ(課金の復元サービスは動かしません)。 */
		DEFAULT,
		/** ストアから入れられたアプリ。 */
		STORE
	}

	private static App instance;

	private static Mode mode = Mode.DEFAULT;

	/** 開始済み(onStart から onStop まで)の画面の数です。 */
	private static int startedActivities;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// A non-null installer package name selects STORE; a null installer leaves DEFAULT.
		mode = getPackageManager().getInstallerPackageName(getPackageName()) != null ? Mode.STORE : Mode.DEFAULT;
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			}

			@Override
			public void onActivityStarted(Activity activity) {
				// The count rises at each start and falls at each stop, so while one screen
				// replaces another both may be counted (2) and the app stays in the foreground
				// until both have stopped.
				startedActivities++;
			}

			@Override
			public void onActivityResumed(Activity activity) {
			}

			@Override
			public void onActivityPaused(Activity activity) {
			}

			@Override
			public void onActivityStopped(Activity activity) {
				// The guard keeps the count from going below zero when a stop arrives without a
				// start counted here, such as for an activity started before this callback was
				// registered.
				if (startedActivities > 0) {
					startedActivities--;
				}
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
			}
		});
	}

	/** アプリケーションのインスタンスを返します。 */
	public static App getInstance() {
		return instance;
	}

	/**
	 * Returns the same instance as getInstance().
	 */
	public static App i() {
		return instance;
	}

	/** アプリケーションのコンテキストを返します。 */
	public static Context getContext() {
		return instance.getApplicationContext();
	}

	/**
	 * Returns the same application context as getContext().
	 */
	public static Context getAppContext() {
		return getContext();
	}

	public static Context context() {
		return getContext();
	}

	/** アプリの画面が一つでも前面にあれば true を返します。 */
	public static boolean isInForeground() {
		return startedActivities > 0;
	}

	/** アプリの動作モードを返します。 */
	public static Mode getMode() {
		return mode;
	}
}
