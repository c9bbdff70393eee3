package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

/**
 * Binds item_bottom_game_hall. The single Boolean hasData decides whether the text in mboundView1
 * is shown, while tvCreate is exposed by id only.
 */
public class ItemBottomGameHallBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tvCreate has an id but no expression, so it is mapped to slot 2 through this table and
        // keeps its tag.
        sViewsWithIds.put(R.id.tv_create, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView tvCreate;
    // variables
    @Nullable
    private Boolean mHasData;

    /**
     * 0x1 means hasData changed and 0x2 means full invalidate. The starting value of -1 forces the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemBottomGameHallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 0 means nothing is observed, because hasData is a plain Boolean and changes
        // only through setHasData.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCreate = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 103 is the id for hasData. Any other id is refused with false.
        if (103 == variableId) {
            setHasData((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHasData(@Nullable Boolean hasData) {
        this.mHasData = hasData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Nullable
    public Boolean getHasData() {
        return mHasData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change callback can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so updates that arrive concurrently
            // queue a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasData = mHasData;
        int hasDataViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // read hasData
                boolean hasData1 = false;

                // safeUnbox turns a null hasData into false, which means null shows the view.
                hasData1 = android.databinding.ViewDataBinding.safeUnbox(hasData);

                if((dirtyFlags & 0x3L) != 0) {
                    if(hasData1) {
                            // Bits 0x8 and 0x4 record which branch was taken. Nothing later in the
                            // method reads them.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // The logic is inverted: true hides mboundView1 with GONE, and false or null makes
                // it VISIBLE.
                hasDataViewGONEViewVISIBLE = ((hasData1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(hasDataViewGONEViewVISIBLE);
        }
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The instance of DataBinding.
     */
    @NonNull
    public static ItemBottomGameHallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater        The LayoutInflater used to inflate the views.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The instance of DataBinding.
     */
    @NonNull
    public static ItemBottomGameHallBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_bottom_game_hall, null, false), bindingComponent);
    }

    /**
     * Inflates the views in the layout into the <code>container</code> view. If <code>attachToContainer</code>
     * is <code>true</code> the views will be attached to the supplied <code>container</code>.
     * This method is equivalent to calling
     * <code>inflate(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());</code>.
     *
     * @param inflater   The LayoutInflater used to inflate the views.
     * @param container The view to be the parent of the generated hierarchy if <code>attachToContainer</code>
     *                  is <code>true</code>
     * @param attachToContainer <code>true</code> for the views to be attached to <code>container</code>,
     *                   <code>false</code> otherwise.
     * @return The instance of DataBinding.
     */
    @NonNull
    public static ItemBottomGameHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                  boolean attachToContainer) {
        return inflate(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout into the <code>container</code> view. If <code>attachToContainer</code>
     * is <code>true</code> the views will be attached to the supplied <code>container</code>.
     *
     * @param inflater        The LayoutInflater used to inflate the views.
     * @param container      The view to be the parent of the generated hierarchy if <code>attachToContainer</code>
     *                       is <code>true</code>
     * @param attachToContainer      <code>true</code> for the views to be attached to <code>container</code>,
     *                   <code>false</code> otherwise.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The instance of DataBinding.
     */
    @NonNull
    public static ItemBottomGameHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                  boolean attachToContainer, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBottomGameHallBinding)DataBindingUtil.<ItemBottomGameHallBinding>inflate(inflater, R.layout.item_bottom_game_hall, container, attachToContainer, bindingComponent);
    }
    /**
     * Binds the View(s) in the <code>root</code> view.
     *
     * @param root The root view of the layout with the binding data.
     * @return The instance of DataBinding.
     */
    @NonNull
    public static ItemBottomGameHallBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the View(s) in the <code>root</code> view.
     *
     * @param root The root view of the layout with the binding data.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The instance of DataBinding.
     */
    @NonNull
    public static ItemBottomGameHallBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A root that does not carry this layout's tag throws rather than binding the wrong views.
        if (!"layout/item_bottom_game_hall_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemBottomGameHallBinding(bindingComponent, root);
    }
}
