/*
 * Declares an abstract data-binding base with an icon, a title and an image button. Subclasses
 * supply these through the constructor, along with the root and the local field count that are
 * passed to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextButtonBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatImageView icon;

	@NonNull
	public final AppCompatTextView title;

	@NonNull
	public final AppCompatImageButton button;

	protected IconTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatImageView icon, AppCompatTextView title, AppCompatImageButton button) {
		super(_bindingComponent, _root, _localFieldCount);
		this.icon = icon;
		this.title = title;
		this.button = button;
	}
}
