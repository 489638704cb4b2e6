package app.viewmodel;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.s_2;

import filter.FilterModel;
import app.ads.zf;
import app.repository.DocumentRepository;

import java.util.List;

/**
 * Holds the processed filter list that FilterListLoader publishes.
 */
public final class FilterViewModel extends e0_2 {
    public s_2<List<FilterModel>> filters;

    public FilterViewModel(DocumentRepository repository) {
        // The repository is checked for null but not stored.
        zf.f(repository, "repository");
        this.filters = new s_2<>();
    }
}
