/*
 * Produces the ViewModelProvider factory for MyFolderSelectViewModel on first use of the view
 * model lazy, combining the fragment's viewModelFactory with the input from its navigation
 * arguments through the given AssistedViewModelFactory.
 */
package com.sysazo.local.sysazo.poi.ui.lanrazo.folder;

import kotlin.jvm.functions.Function0;

import app.myfolder.MyFolderSelectViewModel.MyFolderSelectFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.viewmodel.factory.AssistedViewModelFactory;

public final class FolderViewModelFactoryCreator extends Lambda implements Function0 {
    public final AssistedViewModelFactory $factory;
    public final MyFolderSelectFragment this$0;

    public FolderViewModelFactoryCreator(AssistedViewModelFactory assistedViewModelFactory, MyFolderSelectFragment myFolderSelectFragment) {
        super(0);
        this.$factory = assistedViewModelFactory;
        this.this$0 = myFolderSelectFragment;
    }

    @Override
    public final Object invoke() {
        AssistedViewModelFactory assistedViewModelFactory = this.$factory;
        MyFolderSelectFactory myFolderSelectFactory = this.this$0.viewModelFactory;
        // viewModelFactory is not set by the fragment's constructor; if it is still null here, the
        // intrinsic below throws UninitializedPropertyAccessException.
        if (myFolderSelectFactory != null) {
            // getArgs parses the arguments on first call and throws if the fragment has none.
            return assistedViewModelFactory.create(myFolderSelectFactory, this.this$0.getArgs().input);
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        // Never reached; the intrinsic always throws.
        throw null;
    }
}
