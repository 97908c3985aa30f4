// Stand-in for androidx.hilt.lifecycle.ViewModelAssistedFactory of hilt-lifecycle-viewmodel 1.0.0-alpha
// (not served): the presenters' *_AssistedFactory classes implement it, and the component's
// ViewModel factory calls create() for the classes keyed in its map.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
  T create(SavedStateHandle handle);
}
