/*
 * Binds a Menu and a HomeListener onto a root ConstraintLayout that includes four child layouts.
 * The menu's recipes at indexes 0 to 3 go to mainImage and to subImage1 through subImage3, and the
 * listener goes to all four as their handler. Setters record a bit in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, pushes only the changed values
 * into the children, then runs the children's own pending bindings. A change reported by a child
 * marks a bit here, and hasPendingBindings checks this object and all four children.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;

public class HomeMenuBindingImpl extends HomeMenuBinding {

    /**
     * Root slot 0 includes four layouts into slots 1 to 4: one main-image layout and the same
     * sub-image layout three times. The size 5 matches the slot count passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"home_menu_recipe_image_main", "home_menu_recipe_image_sub", "home_menu_recipe_image_sub", "home_menu_recipe_image_sub"},
            new int[] {1, 2, 3, 4},
            new int[] {jp.co.brimeren.woman.erecipe.R.layout.home_menu_recipe_image_main, jp.co.brimeren.woman.erecipe.R.layout.home_menu_recipe_image_sub, jp.co.brimeren.woman.erecipe.R.layout.home_menu_recipe_image_sub, jp.co.brimeren.woman.erecipe.R.layout.home_menu_recipe_image_sub});
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns 5 entries: the root layout at 0 and the four
        // included bindings at 1 to 4, which the private constructor then casts.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, one per included child; their ids 0 to 3 are
        // the ones onFieldChange switches on.
        super(bindingComponent, root, 4
            , (jp.co.brimeren.woman.erecipe.databinding.MenuItemBinding) bindings[1]
            , (jp.co.brimeren.woman.erecipe.databinding.RecipeItemBinding2) bindings[2]
            , (jp.co.brimeren.woman.erecipe.databinding.RecipeItemBinding2) bindings[3]
            , (jp.co.brimeren.woman.erecipe.databinding.RecipeItemBinding2) bindings[4]
            );
        setContainedBinding(this.mainImage);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.subImage1);
        setContainedBinding(this.subImage2);
        setContainedBinding(this.subImage3);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pushes every value, including a
        // still-null menu and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x40 alone is enough, since every block in
                // executeBindings also tests it.
                mDirtyFlags = 0x40L;
        }
        mainImage.invalidateAll();
        subImage1.invalidateAll();
        subImage2.invalidateAll();
        subImage3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock, and the children are asked one by one only
            // after it is released. The first child with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainImage.hasPendingBindings()) {
            return true;
        }
        if (subImage1.hasPendingBindings()) {
            return true;
        }
        if (subImage2.hasPendingBindings()) {
            return true;
        }
        if (subImage3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 12 routes to setMenu and id 8 to setListener. Any other id is left untouched and
        // reported with false.
        if (12 == variableId) {
            setMenu((jp.co.brimeren.woman.erecipe.data.menu.Menu) variable);
        }
        else if (8 == variableId) {
            setListener((jp.co.brimeren.woman.erecipe.view.home.HomeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which executeBindings uses only to hand the new listener to the four
     * children.
     */
    public void setListener(jp.co.brimeren.woman.erecipe.view.home.HomeListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which makes the next executeBindings re-read menu.recipes and re-send the
     * menu and a recipe to all four children.
     */
    public void setMenu(jp.co.brimeren.woman.erecipe.data.menu.Menu Menu) {
        this.menu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The mapping is not slot order: local field 0 is subImage1, 1 is mainImage, 2 is
        // subImage2 and 3 is subImage3. Any other id returns false, so no change is recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeSubImage1((RecipeItemBinding2) object, fieldId);
            case 1 :
                return onChangeMainImage((MenuItemBinding) object, fieldId);
            case 2 :
                return onChangeSubImage2((RecipeItemBinding2) object, fieldId);
            case 3 :
                return onChangeSubImage3((RecipeItemBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubImage1(RecipeItemBinding2 SubImage1, int fieldId) {
        // Only field id 0 from the child counts. It sets bit 0x1 and returns true to report the
        // change; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainImage(MenuItemBinding MainImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubImage2(RecipeItemBinding2 SubImage2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubImage3(RecipeItemBinding2 SubImage3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under one lock. A setter that runs during this pass
        // therefore sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works with one menu and one
        // listener.
        jp.co.brimeren.woman.erecipe.data.menu.Menu menu = this.menu;
        jp.co.brimeren.woman.erecipe.view.home.HomeListener listener = this.listener;
        jp.co.brimeren.woman.erecipe.data.Recipe mainImageRecipe = null;
        jp.co.brimeren.woman.erecipe.data.Recipe subImage1Recipe = null;
        java.util.List<jp.co.brimeren.woman.erecipe.data.Recipe> menuRecipes = null;
        int subImage3RootVisibility = View.VISIBLE;
        jp.co.brimeren.woman.erecipe.data.Recipe subImage2Recipe = null;
        jp.co.brimeren.woman.erecipe.data.Recipe subImage3Recipe = null;

        // 0x50 is menu (0x10) or full refresh (0x40), so a change in a child alone does not
        // re-read the recipes.
        if ((dirtyFlags & 0x50L) != 0) {

                if (menu != null) {
                    // read menu.recipes
                    menuRecipes = menu.getRecipes();
                }

                // getFromList gives null for a null list or an out-of-range index. A menu with
                // fewer than four recipes therefore leaves the missing children with a null recipe
                // instead of throwing.
                if (menuRecipes != null) {
                    // read menu.recipes[1]
                    subImage1Recipe = androidx.databinding.ViewDataBinding.<jp.co.brimeren.woman.erecipe.data.Recipe>getFromList(menuRecipes, 1);
                    // read menu.recipes[2]
                    subImage2Recipe = androidx.databinding.ViewDataBinding.<jp.co.brimeren.woman.erecipe.data.Recipe>getFromList(menuRecipes, 2);
                    // read menu.recipes[3]
                    subImage3Recipe = androidx.databinding.ViewDataBinding.<jp.co.brimeren.woman.erecipe.data.Recipe>getFromList(menuRecipes, 3);
                    // read menu.recipes[0]
                    mainImageRecipe = androidx.databinding.ViewDataBinding.<jp.co.brimeren.woman.erecipe.data.Recipe>getFromList(menuRecipes, 0);
                }

                // read menu.recipes[3] != null
                boolean subImage3RecipeNotNull = (subImage3Recipe) != (null);
                if((dirtyFlags & 0x50L) != 0) {
                    if(subImage3RecipeNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // the last sub image is hidden when the menu has no fourth recipe
                if (!subImage3RecipeNotNull) {
                    // For example, a recipe list of size 3 fills indexes 0 to 2 and index 3 reads
                    // as null, so subImage3's root becomes GONE. A null menu hides it too, and
                    // size 4 or more keeps VISIBLE.
                    subImage3RootVisibility = View.GONE;
                }
        }
        // 0x60 is listener (0x20) or full refresh (0x40); the same listener becomes the handler of
        // all four children.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mainImage.setHandler(listener);
            this.subImage1.setHandler(listener);
            this.subImage2.setHandler(listener);
            this.subImage3.setHandler(listener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mainImage.setMenu(menu);
            this.mainImage.setRecipe(mainImageRecipe);
            this.subImage1.setMenu(menu);
            this.subImage1.setRecipe(subImage1Recipe);
            this.subImage2.setMenu(menu);
            this.subImage2.setRecipe(subImage2Recipe);
            // Visibility is set on every menu change, so a later menu with four recipes shows the
            // hidden child again.
            this.subImage3.getRoot().setVisibility(subImage3RootVisibility);
            this.subImage3.setMenu(menu);
            this.subImage3.setRecipe(subImage3Recipe);
        }
        // Runs each child's pending bindings in this same pass, so the values just set on them
        // reach their views before this method returns.
        executeBindingsOn(mainImage);
        executeBindingsOn(subImage1);
        executeBindingsOn(subImage2);
        executeBindingsOn(subImage3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subImage1
        flag 1 (0x2L): mainImage
        flag 2 (0x4L): subImage2
        flag 3 (0x8L): subImage3
        flag 4 (0x10L): menu
        flag 5 (0x20L): listener
        flag 6 (0x40L): null
        flag 7 (0x80L): menu.recipes[3] != null ? VISIBLE : GONE
        flag 8 (0x100L): menu.recipes[3] != null ? VISIBLE : GONE
    flag mapping end*/
}
