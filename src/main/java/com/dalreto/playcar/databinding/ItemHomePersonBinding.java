/*
 * Binds a PersonChatBean.ListBean and an int type to a person item: an icon image, a username, a
 * description and a LevelView whose visibility depends on the type. setType sets dirty bit 0x1,
 * setPerson sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears these bits
 * under the instance lock and refreshes only the views that depend on a set bit. The rotate rates,
 * adapter and position are only stored and returned, so setting them never triggers a rebind here.
 * The static factories check the root view's tag before constructing the binding, which maps
 * twelve views and schedules a full first pass.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;

public class ItemHomePersonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expression are found by resource id. Each number is the view's
        // slot in the bindings array, after slots 0 to 4, which hold the bound views.
        sViewsWithIds.put(R.id.v_bg1, 5);
        sViewsWithIds.put(R.id.v_icon_bg, 6);
        sViewsWithIds.put(R.id.tv_label, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.guideline4, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final com.dalreto.playcar.widget.LevelView lvSelect;
    @NonNull
    public final android.widget.TextView tvDes;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final android.widget.TextView tvUsername;
    @NonNull
    public final android.view.View vBg1;
    @NonNull
    public final android.view.View vIconBg;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.PersonChatBean.ListBean mPerson;
    @Nullable
    private Float mRotateYRate;
    private int type;
    @Nullable
    private com.dalreto.playcar.business.home.person.NewPersonAdapter adapter;
    @Nullable
    private Float rotateXRate;
    @Nullable
    private Integer position;

    public ItemHomePersonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observables are registered (the 0 passed to super), since no variable goes through
        // updateRegistration. mapBindings sizes its array at 12 to cover slots 0 to 11.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cl = (ConstraintLayout) bindings[0];
        // The five bound views in slots 0 to 4 have their tags cleared after mapping; the
        // id-mapped views keep theirs.
        this.cl.setTag(null);
        this.guideline = (Guideline) bindings[8];
        this.guideline2 = (Guideline) bindings[10];
        this.guideline3 = (Guideline) bindings[11];
        this.guideline4 = (Guideline) bindings[9];
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.lvSelect = (com.dalreto.playcar.widget.LevelView) bindings[3];
        this.lvSelect.setTag(null);
        this.tvDes = (android.widget.TextView) bindings[4];
        this.tvDes.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[7];
        this.tvUsername = (android.widget.TextView) bindings[2];
        this.tvUsername.setTag(null);
        this.vBg1 = (android.view.View) bindings[5];
        this.vIconBg = (android.view.View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone reaches every branch of executeBindings, because each mask tested there
            // (0x61, 0x41, 0x60, 0x40) contains it. It is also the only bit that applies the
            // fake-bold username style.
            mDirtyFlags = 0x40L;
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
        // Each recognised id is sent to its setter, with a cast to that setter's type; unknown ids
        // return false. For id 305 the value is cast to Integer and unboxed into setType's int
        // parameter.
        if (305 == variableId) {
            setType((Integer) variable);
        }
        else if (246 == variableId) {
            setRotateYRate((Float) variable);
        }
        else if (6 == variableId) {
            setAdapter((com.dalreto.playcar.business.home.person.NewPersonAdapter) variable);
        }
        else if (219 == variableId) {
            setPosition((Integer) variable);
        }
        else if (245 == variableId) {
            setRotateXRate((Float) variable);
        }
        else if (201 == variableId) {
            setPerson((com.dalreto.playcar.bean.PersonChatBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 refreshes the icon, because getShowIcon takes type, and the LevelView visibility. It
     * leaves the three texts alone, since 0x1 is outside the 0x60 mask.
     */
    public void setType(int Type) {
        this.type = Type;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    public int getType() {
        return this.type;
    }
    /**
     * This setter and those for adapter, position and rotateXRate only store the value. No dirty
     * bit or rebind follows, and executeBindings never reads these fields.
     */
    public void setRotateYRate(@Nullable Float rotateYRate) {
        this.mRotateYRate = rotateYRate;
    }
    @Nullable
    public Float getRotateYRate() {
        return mRotateYRate;
    }
    public void setAdapter(@Nullable com.dalreto.playcar.business.home.person.NewPersonAdapter Adapter) {
        this.adapter = Adapter;
    }
    @Nullable
    public com.dalreto.playcar.business.home.person.NewPersonAdapter getAdapter() {
        return adapter;
    }
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
    }
    @Nullable
    public Integer getPosition() {
        return position;
    }
    public void setRotateXRate(@Nullable Float rotateXRate) {
        this.rotateXRate = rotateXRate;
    }
    @Nullable
    public Float getRotateXRate() {
        return rotateXRate;
    }
    public void setPerson(@Nullable com.dalreto.playcar.bean.PersonChatBean.ListBean Person) {
        // Bit 0x20 refreshes the icon, level, name and description, but not the LevelView
        // visibility, because 0x20 is outside the 0x41 mask. The bean is not observed, so changes
        // made inside it later show only after another setter or invalidateAll.
        this.mPerson = Person;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.PersonChatBean.ListBean getPerson() {
        return mPerson;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps bits set by a concurrent setter
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = this.type;
        com.dalreto.playcar.bean.PersonChatBean.ListBean person = mPerson;
        int personTypeIconsHomePersonSelect = 0;
        java.lang.String personTypeLevelStr = null;
        java.lang.String personTypeIconUrlKtStr = null;
        java.lang.String personType = null;
        java.lang.String personShowIcon = null;

        // 0x61 joins type (0x1), person (0x20) and full refresh (0x40). The icon url depends on
        // both variables, so it is recomputed when either one changes.
        if ((dirtyFlags & 0x61L) != 0) {

            // Example: type 2 gives lvSelect View.VISIBLE. Type 0, or any value other than 2,
            // gives View.GONE, which removes it from the layout.
            if (((dirtyFlags & 0x41L) != 0)) {
                // read type == 2
                boolean typeInt2 = (type) == (2);
                if((dirtyFlags & 0x41L) != 0) {
                    if(typeInt2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read type == 2 ? View.VISIBLE : View.GONE
                personTypeIconsHomePersonSelect = ((typeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // A null person leaves personShowIcon null, so loadImage is called with a null url.
            if (person != null) {
                // read person.getShowIcon(type)
                personShowIcon = person.getShowIcon(type);
            }

            // The texts are read only when the person or full-refresh bit is set. With a null
            // person, all three stay null and the views receive null.
            if ((dirtyFlags & 0x60L) != 0 && person != null) {
                // read person.grade, person.name, person.des
                personTypeLevelStr = person.getGrade();
                personType = person.getName();
                personTypeIconUrlKtStr = person.getDes();
            }
        }
        // This uses the same mask that gated personShowIcon, so the image is reloaded after any
        // type or person change, even when the url has not changed.
        if ((dirtyFlags & 0x61L) != 0) {

            PictureDrawViewAdapter.loadImage(this.ivIcon, personShowIcon,
                    null, null, true, null, false, null, 0, false, false, 0, false, null);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.lvSelect.setVisibility(personTypeIconsHomePersonSelect);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The level string comes from person.getGrade(), tvDes from getDes() and tvUsername
            // from getName(), as assigned above.
            this.lvSelect.setLevelStr(personTypeLevelStr);
            TextViewBindingAdapter.setText(this.tvDes, personTypeIconUrlKtStr);
            TextViewBindingAdapter.setText(this.tvUsername, personType);
        }
        // The fake-bold flag is a constant, so it is applied only on a full refresh, such as the
        // one the constructor schedules.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewDataBindingAdapter.setFakeBold(this.tvUsername, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemHomePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomePersonBinding)DataBindingUtil.<ItemHomePersonBinding>inflate(inflater, R.layout.item_home_person, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomePersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_home_person, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomePersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomePersonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this layout tag throws RuntimeException before any view is cast.
        if (!"layout/item_home_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomePersonBinding(bindingComponent, view);
    }
}
