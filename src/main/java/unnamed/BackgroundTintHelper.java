package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Tracks a view's background tint from three sources: a tint looked up for the background
 * resource, an internally set tint, and a reusable copy of the view's platform tint.
 */
public final class BackgroundTintHelper {
	public final View view;

	public TintInfo backgroundTintInfo;
	public TintInfo internalBackgroundTintInfo;
	public TintInfo platformTintInfo;

	/**
	 * -1 means no background resource is recorded.
	 */
	public int mBackgroundResId = -1;

	public final TintManager tintManager;

	public BackgroundTintHelper(View view) {
		this.view = view;
		this.tintManager = TintManager.get();
	}

	/**
	 * Priority order: a platform tint on API 21, or above 21 when a resource tint exists, wins and
	 * returns early. Otherwise the internal tint applies, then the resource tint.
	 */
	public void applySupportBackgroundTint() {
		View view = this.view;
		Drawable background = view.getBackground();
		if (background != null) {
			int sdkVersion = Build.VERSION.SDK_INT;
			// Below 21 nothing is applied here; on 21 the platform tint is always checked
			if (sdkVersion > 21 ? this.backgroundTintInfo != null : sdkVersion == 21) {
				if (this.platformTintInfo == null) {
					this.platformTintInfo = new TintInfo();
				}

				// The reused info is cleared on every call so values from an earlier call are not
				// reapplied.
				TintInfo info = this.platformTintInfo;
				info.tintList = null;
				info.hasTintMode = false;
				info.tintMode = null;
				info.hasTintList = false;
				WeakHashMap<View, TintEntry> tintEntries = ViewCompat.tintMap;
				ColorStateList tintList = ViewCompat.implementation.getBackgroundTintList(view);
				if (tintList != null) {
					info.hasTintMode = true;
					info.tintList = tintList;
				}

				PorterDuff.Mode tintMode = ViewCompat.implementation.getBackgroundTintMode(view);
				if (tintMode != null) {
					info.hasTintList = true;
					info.tintMode = tintMode;
				}

				if (info.hasTintMode || info.hasTintList) {
					TintManager.applyTint(background, info, view.getDrawableState());
					return;
				}
			}

			TintInfo internalInfo = this.internalBackgroundTintInfo;
			if (internalInfo != null) {
				TintManager.applyTint(background, internalInfo, view.getDrawableState());
			} else {
				TintInfo backgroundInfo = this.backgroundTintInfo;
				if (backgroundInfo != null) {
					TintManager.applyTint(background, backgroundInfo, view.getDrawableState());
				}
			}
		}
	}

	public ColorStateList getSupportBackgroundTintList() {
		TintInfo info = this.internalBackgroundTintInfo;
		// Both getters report only the internal tint; the resource tint is not exposed.
		return info != null ? info.tintList : null;
	}

	public PorterDuff.Mode getSupportBackgroundTintMode() {
		TintInfo info = this.internalBackgroundTintInfo;
		return info != null ? info.tintMode : null;
	}

	public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
		final View view = this.view;
		final TintTypedArray a = TintTypedArray.obtainStyledAttributes(view.getContext(),
				attrs, ViewStyleables.ViewBackgroundHelper, defStyleAttr);
		final TypedArray ta = a.typedArray;

		ViewCompat.saveAttributeData(this.view, this.view.getContext(), ViewStyleables.ViewBackgroundHelper,
				attrs, a.typedArray, defStyleAttr);

		try {
			// The resource id is recorded first. Any tint the manager finds for it becomes the
			// resource tint.
			if (ta.hasValue(ViewStyleables.ViewBackgroundHelper_android_background)) {
				mBackgroundResId = ta.getResourceId(ViewStyleables.ViewBackgroundHelper_android_background, -1);
				final TintManager tintManager = this.tintManager;
				final Context context = view.getContext();
				final int resId = mBackgroundResId;
				ColorStateList tint;
				// Lookups lock on the TintManager instance, as setBackgroundResource does.
				synchronized (tintManager) {
					tint = tintManager.resourceManager.getTintList(context, resId);
				}
				if (tint != null) {
					setBackgroundTintList(tint);
				}
			}

			if (ta.hasValue(ViewStyleables.ViewBackgroundHelper_backgroundTint)) {
				ViewCompat.setBackgroundTintList(view,
						a.getColorStateList(ViewStyleables.ViewBackgroundHelper_backgroundTint));
			}

			if (ta.hasValue(ViewStyleables.ViewBackgroundHelper_backgroundTintMode)) {
				PorterDuff.Mode color = TintModes.parseTintMode(ta.getInt(
						ViewStyleables.ViewBackgroundHelper_backgroundTintMode, -1), null);

				final int currentSdkVersion = Build.VERSION.SDK_INT;
				ViewCompat.implementation.setBackgroundTintMode(view, color);

				// On API 21 the existing background is synced to the drawable state when stateful
				// and set on the view again, but only when a tint list or mode is present.
				if (currentSdkVersion == 21) {
					Drawable background = view.getBackground();
					boolean hasTint = ViewCompat.implementation.getBackgroundTintList(view) != null ||
							ViewCompat.implementation.getBackgroundTintMode(view) != null;
					int applyTint = hasTint ? 1 : 0;
					if (background != null && applyTint != 0) {
						if (background.isStateful()) {
							background.setState(view.getDrawableState());
						}
						view.setBackground(background);
					}
				}
			}
		} finally {
			// Recycled in finally, even if reading an attribute throws.
			a.recycle();
		}
	}

	/**
	 * Clears the resource id and resource tint but keeps any internal tint.
	 */
	public void reset() {
		this.mBackgroundResId = -1;
		this.setBackgroundTintList(null);
		this.applySupportBackgroundTint();
	}

	public void setBackgroundResource(int resId) {
		this.mBackgroundResId = resId;
		final TintManager tintManager = this.tintManager;
		ColorStateList tintList;
		// Without a tint manager the resource tint becomes null, clearing any earlier one.
		if (tintManager != null) {
			Context context = this.view.getContext();
			synchronized (tintManager) {
				tintList = tintManager.resourceManager.getTintList(context, resId);
			}
		} else {
			tintList = null;
		}
		this.setBackgroundTintList(tintList);
		this.applySupportBackgroundTint();
	}

	public void setBackgroundTintList(ColorStateList tint) {
		// A null tint drops the resource tint info entirely instead of storing a null list.
		if (tint != null) {
			if (this.backgroundTintInfo == null) {
				this.backgroundTintInfo = new TintInfo();
			}

			TintInfo info = this.backgroundTintInfo;
			info.tintList = tint;
			info.hasTintMode = true;
		} else {
			this.backgroundTintInfo = null;
		}

		this.applySupportBackgroundTint();
	}

	public void setInternalBackgroundTintList(ColorStateList tint) {
		// The internal info is created once and never dropped. Passing null stores a null list,
		// yet the info still takes priority over the resource tint.
		if (this.internalBackgroundTintInfo == null) {
			this.internalBackgroundTintInfo = new TintInfo();
		}

		TintInfo info = this.internalBackgroundTintInfo;
		info.tintList = tint;
		info.hasTintMode = true;
		this.applySupportBackgroundTint();
	}

	public void setInternalBackgroundTintMode(PorterDuff.Mode tintMode) {
		if (this.internalBackgroundTintInfo == null) {
			this.internalBackgroundTintInfo = new TintInfo();
		}

		TintInfo info = this.internalBackgroundTintInfo;
		info.tintMode = tintMode;
		info.hasTintList = true;
		this.applySupportBackgroundTint();
	}

}
