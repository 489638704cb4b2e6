/*
 * Holds the document repository and two LiveData holders, a position and an ImagesModel image,
 * which screens sharing this view model write and observe; the constructor throws if the
 * repository is null.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;

import kotlin.jvm.internal.Intrinsics;
import app.repository.DocumentRepository;

public final class ImageViewModel extends ViewModel {
    public DocumentRepository repository;
    public final MutableLiveData<Integer> position = new MutableLiveData<>();
    public final MutableLiveData<ImagesModel> image = new MutableLiveData<>();

    public ImageViewModel(DocumentRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
