package app.viewmodel;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.s_2;

import app.ads.zf;
import app.repository.DocumentRepository;

/**
 * Holds a position value next to a final repository reference.
 */
public final class PositionViewModel extends e0_2 {
    public final DocumentRepository repository;
    public final s_2<Integer> position = new s_2<>();

    public PositionViewModel(DocumentRepository repository) {
        // Rejects a null repository at construction.
        zf.f(repository, "repository");
        this.repository = repository;
    }
}
