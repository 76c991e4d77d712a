/*
 * Binding for the menu screen layout. It exposes 28 views that it finds by resource id, plus a
 * LinearLayout root that it keeps privately. It has no bindable variables, so after construction
 * it only tracks a full-refresh flag that executeBindings clears. The static id table gives each
 * view a fixed slot in the array that mapBindings returns. The constructor then hands those slots
 * to the base class in its parameter order.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.brimeren.woman.erecipe.R;

public class MenuFragmentBindingImpl extends MainScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_menu_back_number, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ScrollView, 3);
        sViewsWithIds.put(R.id.menu_layout, 4);
        sViewsWithIds.put(R.id.menu_grid_layout, 5);
        sViewsWithIds.put(R.id.back_number_button_image, 6);
        sViewsWithIds.put(R.id.feature_button_image, 7);
        sViewsWithIds.put(R.id.obento_button_image, 8);
        sViewsWithIds.put(R.id.article_button_image, 9);
        sViewsWithIds.put(R.id.ranking_button_image, 10);
        sViewsWithIds.put(R.id.history_button_image, 11);
        sViewsWithIds.put(R.id.shopping_button_image, 12);
        sViewsWithIds.put(R.id.menu_button_underline, 13);
        sViewsWithIds.put(R.id.information_link, 14);
        sViewsWithIds.put(R.id.information_underline, 15);
        sViewsWithIds.put(R.id.setting_link, 16);
        sViewsWithIds.put(R.id.setting_underline, 17);
        sViewsWithIds.put(R.id.about_link, 18);
        sViewsWithIds.put(R.id.about_app_underline, 19);
        sViewsWithIds.put(R.id.share_link_button, 20);
        sViewsWithIds.put(R.id.share_friend_underline, 21);
        sViewsWithIds.put(R.id.review_link_button, 22);
        sViewsWithIds.put(R.id.review_underline, 23);
        sViewsWithIds.put(R.id.social_link_grid_layout, 24);
        sViewsWithIds.put(R.id.twitter_button_image, 25);
        sViewsWithIds.put(R.id.facebook_button_image, 26);
        sViewsWithIds.put(R.id.instagram_button_image, 27);
        sViewsWithIds.put(R.id.version_name, 28);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MenuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root at 0 plus the 28 id-mapped views at slots 1 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and follow the base constructor's parameter list, not the
        // slot numbers. For example, the ScrollView from slot 3 comes first, and slot 19 comes
        // second.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.GridLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[28]
            );
        // The root is kept here instead of in the base class. Its tag is cleared after mapBindings
        // has used it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-refresh bit. Setting it makes hasPendingBindings true
                // until the next pass runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
