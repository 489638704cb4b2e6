/*
 * Pairs the document repository with a selected-index LiveData shared by the screens using this
 * view model; a null repository makes the constructor throw.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.repository.DocumentRepository;

public final class SelectionViewModel extends ViewModel {
    public DocumentRepository repository;
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();

    public SelectionViewModel(DocumentRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
