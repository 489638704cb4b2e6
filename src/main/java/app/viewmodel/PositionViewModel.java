/*
 * Carries the document repository and a single position LiveData for screens that share this view
 * model; a null repository makes the constructor throw.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.repository.DocumentRepository;

public final class PositionViewModel extends ViewModel {
    public final DocumentRepository repository;
    public final MutableLiveData<Integer> position = new MutableLiveData<>();

    public PositionViewModel(DocumentRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
