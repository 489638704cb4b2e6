/*
 * Holds the document repository and a LiveData of RemoteAdSettings for observers. The settings
 * holder starts empty and nothing here fills it, and a null repository makes the constructor
 * throw.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.remoteConfig.RemoteAdSettings;

import app.repository.DocumentRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigViewModel extends ViewModel {
    public DocumentRepository repository;
    public MutableLiveData<RemoteAdSettings> settings;

    public RemoteConfigViewModel(DocumentRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
        this.settings = new MutableLiveData<>();
    }
}
