/*
 * Builds a ViewModel of type VM from one caller-supplied parameter.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

public interface ViewModelCreator<VM extends ViewModel, Parameter> {

    VM create(Parameter creatorParameter);
}
