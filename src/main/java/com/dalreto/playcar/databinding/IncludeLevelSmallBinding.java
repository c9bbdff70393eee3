/*
 * Binds the include_level_small layout, pushing a level string and three looks derived from it
 * into a LevelView. setLevel marks dirty bit 0x4 and requests a rebind. executeBindings then asks
 * Utils.isZeroStr about the level and picks a background, an icon and a text color from one of two
 * resource sets. Instances come from the static inflate and bind methods, which check the root
 * view's layout tag first.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class IncludeLevelSmallBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  /**
   * Public so callers can reach the LevelView directly; its tag is cleared in the constructor
   * because this class writes to it.
   */
  @NonNull
  public final com.dalreto.playcar.widget.LevelView tvLevel;
  // variables
  @Nullable
  private java.lang.Float mRotateYRate;
  @Nullable
  private java.lang.Float mRotateXRate;
  @Nullable
  private java.lang.String mLevel;

  public IncludeLevelSmallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Two slots: the root ConstraintLayout and the LevelView, each cast to the type it must have
    // in the layout.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLevel = (com.dalreto.playcar.widget.LevelView) bindings[1];
    this.tvLevel.setTag(null);
    setRootTag(root);
    // Bit 0x8 is included in mask 0xc, so the first pass always writes all four LevelView
    // properties.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (246 == variableId) {
      setRotateYRate((java.lang.Float) variable);
    }
    else if (245 == variableId) {
      setRotateXRate((java.lang.Float) variable);
    }
    else if (157 == variableId) {
      setLevel((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setRotateYRate(@Nullable java.lang.Float RotateYRate) {
    this.mRotateYRate = RotateYRate;
  }
  @Nullable
  public java.lang.Float getRotateYRate() {
    return mRotateYRate;
  }
  public void setRotateXRate(@Nullable java.lang.Float RotateXRate) {
    this.mRotateXRate = RotateXRate;
  }
  @Nullable
  public java.lang.Float getRotateXRate() {
    return mRotateXRate;
  }
  /**
   * Sets bit 0x4 and notifies with the same id setVariable uses for the level, then requests the
   * rebind that applies it.
   */
  public void setLevel(@Nullable java.lang.String Level) {
    this.mLevel = Level;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(157);
    super.requestRebind();
  }
  @Nullable
  public java.lang.String getLevel() {
    return mLevel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so a setLevel call during the pass sets a new
    // bit and causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int levelTextColor = 0;
    java.lang.String level = mLevel;
    android.graphics.drawable.Drawable levelIcon = null;
    android.graphics.drawable.Drawable levelBackground = null;
    boolean levelZeroStr = false;

    // Runs when the level changed (0x4) or all bindings were invalidated (0x8); otherwise the
    // LevelView keeps what it last received.
    if ((dirtyFlags & 0xcL) != 0) {
                    // read Utils.isZeroStr(level)
                    levelZeroStr = com.dalreto.playcar.utils.Utils.isZeroStr(level);
                if((dirtyFlags & 0xcL) != 0) {
                    if(levelZeroStr) {
                            // These bits only record the chosen branch in the local copy and are
                            // never written back to mDirtyFlags.
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // Resources are resolved through tvLevel. Example: if isZeroStr returns true
                    // the LevelView gets shape_person_label_normal, ic_level_selected and white
                    // text; if false it gets bg_level_golden, ic_level and text_black_new.
                    levelBackground = ((levelZeroStr) ? (android.graphics.drawable.Drawable) getDrawableFromResource(tvLevel, R.drawable.shape_person_label_normal) : (android.graphics.drawable.Drawable) getDrawableFromResource(tvLevel, R.drawable.bg_level_golden));
                    levelIcon = ((levelZeroStr) ? (android.graphics.drawable.Drawable) getDrawableFromResource(tvLevel, R.drawable.ic_level_selected) : (android.graphics.drawable.Drawable) getDrawableFromResource(tvLevel, R.drawable.ic_level));
                    levelTextColor = ((levelZeroStr) ? (getColorFromResource(tvLevel, R.color.white)) : (getColorFromResource(tvLevel, R.color.text_black_new)));
    }
    // The string and its three looks are set together under the same mask, so they change in the
    // same pass; setLevelStr receives the level unchanged, null included.
    if ((dirtyFlags & 0xcL) != 0) {
        this.tvLevel.setLevelBackground(levelBackground);
        this.tvLevel.setLevelIcon(levelIcon);
        this.tvLevel.setLevelStr(level);
        this.tvLevel.setLevelTextColor(levelTextColor);
    }
  }

  @NonNull
  public static IncludeLevelSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static IncludeLevelSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (IncludeLevelSmallBinding) DataBindingUtil.inflate(inflater, R.layout.include_level_small, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static IncludeLevelSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static IncludeLevelSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.include_level_small, null, false), bindingComponent);
  }
  @NonNull
  public static IncludeLevelSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static IncludeLevelSmallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root whose tag is not this layout's tag makes this throw a RuntimeException showing the
    // actual tag.
    if (!"layout/include_level_small_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new IncludeLevelSmallBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rotateYRate
        flag 1 (0x2L): rotateXRate
        flag 2 (0x4L): level
        flag 3 (0x8L): null
    flag mapping end*/
}
