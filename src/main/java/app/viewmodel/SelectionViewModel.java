package app.viewmodel;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.s_2;

import app.ads.zf;
import app.repository.DocumentRepository;

/**
 * Holds the selected index for a screen that works against DocumentRepository.
 */
public final class SelectionViewModel extends e0_2 {
    public DocumentRepository repository;
    public final s_2<Integer> selectedIndex = new s_2<>();

    public SelectionViewModel(DocumentRepository repository) {
        // Rejects a null repository at construction.
        zf.f(repository, "repository");
        this.repository = repository;
    }
}
