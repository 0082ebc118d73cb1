/*
 * Runs one of many unrelated deferred actions on a single stored target, chosen by the int kind
 * fixed at construction. run() casts target to the type that kind expects and performs one action,
 * so posting the same instance again repeats it. Kind and target must match: a target of the wrong
 * type fails with ClassCastException when run() casts it. Both fields are final, so an instance
 * keeps no state between runs beyond what the target itself holds.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.jvm.internal.Intrinsics;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;

import com.bribebex.app.Application;
import com.bribebex.app.activities.SplashActivity;
import com.bribebex.app.activities.SupportTicketActivity;
import com.bribebex.app.webform.MasterWebFragment;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.search.SearchView;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.Objects;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.io.function.IORunnable;
import org.json.JSONArray;
import org.json.JSONObject;

public final class DispatchRunnable2 implements Runnable {

	/**
	 * Selects the switch branch in run(); 2 and any value not listed reach the default branch.
	 */
	public final int kind;

	/**
	 * Receiver of the action; its required type depends on kind, and most branches use it without
	 * a null check.
	 */
	public final Object target;

	public DispatchRunnable2(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override // java.lang.Runnable
	public final void run() {
		Locale locale;
		switch (this.kind) {
			case 0:
				((Toolbar) this.target).n();
				return;
			case 1:
				((u83) this.target).c(false);
				return;
			case 3:
				final ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.target;
				int i = ContentLoadingProgressBar.c;
				// Visibility 8 is View.GONE, so the bar also stops taking layout space.
				contentLoadingProgressBar.setVisibility(8);
				return;
			case 4:
				((androidx.emoji2.text.g.b) this.target).c();
				return;
			case 5:
				ErrorLogger.log(this.target);
				Intrinsics.checkNotNullParameter(this.target, "this$0");
				return;
			case 6:
				rs1 client = (rs1) this.target;
				Intrinsics.checkNotNullParameter(client, "this$0");
				try {
					if (false) {
						throw (RemoteException) null;
					}
					client.getClass();
					return;
				} catch (RemoteException unused) {
					return;
				}
			case 7:
				Intrinsics.checkNotNullParameter((NoOpImpl) this.target, "this$0");
				throw null;
			case 8:
				final fr2 liveData = (fr2) this.target;
				final int i2 = fr2.v;
				Intrinsics.checkNotNullParameter(liveData, "this$0");
				int i3 = liveData.c;
				Executor executor = null;
				// The flag q is tested and set in one atomic step, so of concurrent runs only one
				// gets past it; c must also be positive for t to be submitted.
				if (liveData.q.compareAndSet(false, true) && i3 > 0) {
					br2 database = liveData.l;
					// n picks the executor: true uses the transaction executor, false the query
					// executor; an unset executor throws the uninitialized-property error instead
					// of submitting.
					if (liveData.n) {
						executor = database.c_3;
						if (executor == null) {
							Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
							throw null;
						}
					} else {
						executor = database.b;
						if (executor == null) {
							Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
							throw null;
						}
					}
					executor.execute(liveData.t);
					return;
				}
				return;
			case 9:
				Activity activity = (SupportTicketActivity) this.target;
				Intent intent = new Intent(activity, SplashActivity.class);
				// The start goes through the application context, which is not an Activity, so
				// Android requires FLAG_ACTIVITY_NEW_TASK.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				Application.instance.getApplicationContext().startActivity(intent);
				// The ticket activity is finished only after the splash start has been requested.
				activity.finish();
				return;
			case 10:
				((TaskChain.Entry) null).link((TaskChain.Entry) this.target);
				return;
			case 11:
				WebView webView = (WebView) this.target;
				int progress = ((MasterWebFragment.MainWebChromeClient) null).progress;
				if (webView != null) {
					System.out.println("showMainApp onPageLoadCompleted checkIsWebViewLoadedToJavascript  " + webView.getUrl());
				}
				Objects.requireNonNull(webView);
				webView.loadUrl("javascript:js_globals.fn_checkIsWebViewLoaded(\"\")");
				return;
			case 12:
				((SupportTicketUploader) this.target).webView.loadUrl("javascript:js_globals.fn_deviceDeactivated()");
				return;
			case 13:
				SupportJsBridge supportJsBridge = (SupportJsBridge) this.target;
				Dialog dialog = supportJsBridge.progressDialog;
				if (dialog != null && dialog.isShowing()) {
					supportJsBridge.progressDialog.dismiss();
					// Clearing the reference makes a second run skip the dismiss, since the null
					// check above then fails.
					supportJsBridge.progressDialog = null;
				}

				return;
			case 14:
				String str = (String) this.target;
				ar manager = ar.a;
				boolean z2 = false;
				// The whole branch is skipped while the crash shield has flagged ar; any Throwable
				// inside is handed to the shield instead of propagating.
				if (!CrashShieldHandler.isObjectCrashing(ar.class)) {
					try {
						int i4 = 0;
						Bundle bundle = new Bundle();
						ae identifiers = ((ae.a) null).a(ed0.a());
						// extinfo is a five-slot array in fixed order: device model,
						// identifiers.a() or empty, literal "0", "1" when d9.c() is true else "0",
						// and language_country.
						JSONArray jSONArray = new JSONArray();
						String str2 = Build.MODEL;
						// Build.MODEL can be null, so an empty string keeps the slot positions
						// stable.
						if (str2 == null) {
							str2 = "";
						}
						jSONArray.put(str2);
						if ((identifiers == null ? null : identifiers.a()) != null) {
							jSONArray.put(identifiers.a());
						} else {
							jSONArray.put("");
						}
						jSONArray.put("0");
						if (d9.c()) {
							i4 = 1;
						}
						jSONArray.put(String.valueOf(i4));
						fj3 utility = fj3.a;
						try {
							locale = ed0.a().getResources().getConfiguration().locale;
						} catch (Exception unused2) {
							locale = null;
						}
						// A failed resource lookup and a null configuration locale both fall back
						// to the JVM default locale.
						if (locale == null) {
							Locale locale3 = Locale.getDefault();
							Intrinsics.checkNotNullExpressionValue(locale3, "getDefault()");
							locale = locale3;
						}
						// Language en and country US give "en_US"; a locale with an empty country
						// gives "en_".
						jSONArray.put(locale.getLanguage() + '_' + locale.getCountry());
						String jsonArray = jSONArray.toString();
						Intrinsics.checkNotNullExpressionValue(jsonArray, "extInfoArray.toString()");
						bundle.putString("device_session_id", ar.a());
						bundle.putString("extinfo", jsonArray);
						String tag = fw0.j;
						// Locale.US keeps the path independent of the device locale; str "123"
						// gives "123/app_indexing_session".
						String format = String.format(Locale.US, "%s/app_indexing_session", Arrays.copyOf(new Object[]{str}, 1));
						Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
						JSONObject jSONObject = new fw0(null, format, bundle, wy0.POST, null, 32).c().b_3;
						AtomicBoolean atomicBoolean = ar.g;
						// A missing response body, or a missing or false is_app_indexing_enabled
						// key, leaves the flag false.
						if (jSONObject != null && jSONObject.optBoolean("is_app_indexing_enabled", false)) {
							z2 = true;
						}
						atomicBoolean.set(z2);
						// When the flag is false e is cleared; when true c() is called on d, but
						// only if d is set.
						if (!atomicBoolean.get()) {
							ar.e = null;
						} else {
							dl3 indexer = ar.d;
							if (indexer != null) {
								indexer.c();
							}
						}
						// h is reset after a completed request, whichever value the flag took.
						ar.h = false;
						return;
					} catch (Throwable th) {
						CrashShieldHandler.handleThrowable(th, ar.class);
						return;
					}
				}
				return;
			case 15:
				((CarouselLayoutManager) this.target).W0();
				return;
			case 16:
				final SearchView searchView = (SearchView) this.target;
				// Focus leaves the text field first and moves to the search bar when one is set.
				View editText = searchView.k;
				editText.clearFocus();
				View searchBar = searchView.u;
				if (searchBar != null) {
					searchBar.requestFocus();
				}
				// When A is set and sk3.j returns a controller, its a.a() call replaces the
				// InputMethodManager path and the method returns; otherwise InputMethodManager
				// hides the keyboard.
				if (searchView.A) {
					sp3 controller = sk3.j(editText);
					if (controller != null) {
						controller.a.a();
						return;
					}
				}
				InputMethodManager inputMethodManager = wv.getSystemService(editText.getContext(), InputMethodManager.class);
				if (inputMethodManager != null) {
					inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
				}
				return;
			case 17:
				final com.google.android.material.search.e animationHelper = (com.google.android.material.search.e) this.target;
				AnimatorSet animatorSet = animationHelper.d(true);
				// The listener is attached before start() so it receives every callback of this
				// run.
				animatorSet.addListener(new com.google.android.material.search.a(animationHelper));
				animatorSet.start();
				return;
			case 18:
				r50 dropdownDelegate = (r50) this.target;
				// The popup state is read once and both passed to t and stored in m, so the two
				// agree.
				boolean isPopupShowing = dropdownDelegate.h.isPopupShowing();
				dropdownDelegate.t(isPopupShowing);
				dropdownDelegate.m = isPopupShowing;
				return;
			case 19:
				q73 presenter = ((MaterialTimePicker) this.target).j;
				// Presenters of any other type, or null, are ignored, since instanceof is false
				// for null.
				if (presenter instanceof com.google.android.material.timepicker.e) {
					((com.google.android.material.timepicker.e) presenter).b();
				}
				return;
			case 20:
				((ListenerRegistration) this.target).remove();
				return;
			case 21:
				FirebaseInstallations.b((FirebaseInstallations) this.target);
				return;
			case 22:
				tg resolver = (tg) this.target;
				x53.c handle = resolver.e;
				if (handle != null) {
					x53.b task = handle.a;
					// a() on the handle is called only while both c and b on its task are false.
					if (!task.c && !task.b) {
						handle.a();
					}
				}
				// d is cleared whether or not a handle existed or a() was called.
				resolver.d = null;
				return;
			// Target must be an IORunnable here.
			default:
				j01.b((IORunnable) this.target);
				return;
		}
	}
}
