/*
 * Shows a folder-edit dialog whose content view comes from view binding rather than from the
 * dialog builder. onCreateDialog returns an empty Material alert dialog, and onViewCreated puts
 * the binding root into it, binds the view model and hands each view model event to
 * MyFolderEditEventHandler. The view model is built from the injected assisted factory and the
 * navigation argument input.
 */
package com.sysazo.local.sysazo.poi.ui.lanrazo.folder

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderRegistrationParameter
import app.binding.TextInputBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.myfolder.HiltDialogFragment
import app.myfolder.MyFolderEditDialogArgs
import app.myfolder.MyFolderEditEventHandler
import app.myfolder.MyFolderEditViewModel
import app.fragment.result.FragmentKeyedSender
import app.combine.hideKeyboard
import app.combine.observeInViewLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
internal class MyFolderEditDialog : HiltDialogFragment(R.layout.poi_my_folder_edit_dialog), FragmentKeyedSender<MyFolderRegistrationParameter> {

    @Inject
    lateinit var viewModelFactory: MyFolderEditViewModel.ViewModelAssistedFactory
    private val args by navArgs<MyFolderEditDialogArgs>()
    /**
     * The factory lambda reads the injected viewModelFactory, so viewModel must not be touched
     * before injection has run.
     */
    private val viewModel by viewModels<MyFolderEditViewModel> {
        MyFolderEditViewModel.create(
            viewModelFactory,
            args.input
        )
    }
    private val binding by viewBinding<TextInputBinding>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireContext(), R.style.Widget_Sysazo_AlertDialog
        ).create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding.root.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // A new coroutine starts on every resume; it is cancelled if the fragment's lifecycle is
        // destroyed within the 500 ms.
        lifecycleScope.launch {
            delay(500)
            viewModel.isProcessingLiveData.value = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the binding observe LiveData from the view model; the cast below attaches the root
        // only when the dialog is the AlertDialog built in onCreateDialog.
        binding.lifecycleOwner = viewLifecycleOwner
        (dialog as? AlertDialog)?.setView(binding.root)
        viewModel.eventSource.observeInViewLifecycle(this) {
            MyFolderEditEventHandler(this).invoke(
                it
            )
        }
        binding.setItem(viewModel)
    }

    companion object
}
