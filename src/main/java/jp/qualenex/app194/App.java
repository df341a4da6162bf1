package jp.qualenex.app194;

import android.app.Application;

public class App extends Application {
}
