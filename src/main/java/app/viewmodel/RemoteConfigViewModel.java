package app.viewmodel;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.s_2;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.remoteConfig.RemoteAdSettings;

import app.ads.zf;
import app.repository.DocumentRepository;

/**
 * Holds the parsed remote ad settings for observers; the value stays empty until something posts
 * to it.
 */
public final class RemoteConfigViewModel extends e0_2 {
    public DocumentRepository repository;
    public s_2<RemoteAdSettings> settings;

    public RemoteConfigViewModel(DocumentRepository repo) {
        // Rejects a null repository at construction.
        zf.f(repo, "repo");
        this.repository = repo;
        this.settings = new s_2<>();
    }
}
