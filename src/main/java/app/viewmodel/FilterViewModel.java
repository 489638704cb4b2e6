/*
 * Holds the LiveData list of processed filter thumbnails and starts its background build:
 * loadFilters launches a FilterListLoader, which refills FilterStore and posts the result back to
 * filters.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import filter.FilterModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.repository.DocumentRepository;

import java.util.List;

public final class FilterViewModel extends ViewModel {
    public MutableLiveData<List<FilterModel>> filters;

    public FilterViewModel(DocumentRepository repository) {
        // Throws if repository is null; the value is not stored.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.filters = new MutableLiveData<>();
    }

    /** Builds the filter thumbnails off the main thread (FilterListLoader) and posts them to filters. */
    public void loadFilters(Context context) {
        // The job runs in this view model's viewModelScope on the default dispatcher, and each
        // call starts a new run.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                new FilterListLoader(context.getApplicationContext(), this, null));
    }
}
