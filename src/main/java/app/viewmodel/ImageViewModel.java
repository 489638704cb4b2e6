package app.viewmodel;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.s_2;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;

import app.ads.zf;
import app.repository.DocumentRepository;

/**
 * Holds the current position and image for screens backed by DocumentRepository.
 */
public final class ImageViewModel extends e0_2 {
    public DocumentRepository repository;
    public final s_2<Integer> position = new s_2<>();
    public final s_2<ImagesModel> image = new s_2<>();

    public ImageViewModel(DocumentRepository repository) {
        // Rejects a null repository at construction.
        zf.f(repository, "repository");
        this.repository = repository;
    }
}
