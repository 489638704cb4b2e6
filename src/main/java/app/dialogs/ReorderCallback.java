/*
 * Drag-and-drop handler for the manual sort list. Each move reorders the adapter's image queue in
 * place, refreshes the affected rows and saves the new order under the current PDF name through
 * the view model. A swipe removes the swiped item from the queue. Every access reads the
 * fragment's adapter field again, so the callback always acts on whichever adapter the fragment
 * holds at that moment.
 */
package app.dialogs;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SortingImageAdapter;
import config.AppConfig;
import app.viewmodel.MainActivityViewModel;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ReorderCallback extends ItemTouchHelper.Callback {
    public final ManualSortDialogFragment fragment;

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Items of different view types never swap. Returning false tells ItemTouchHelper the move
        // was refused.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        ManualSortDialogFragment manualSortDialogFragment = this.fragment;
        SortingImageAdapter sortingImageAdapter = manualSortDialogFragment.adapter;
        ArrayList<ImageQueue> imageList = null;
        ArrayList<ImageQueue> queueList;
        ImageQueue remove;
        // Removing and then inserting keeps the list the same size. Example: for [A,B,C,D] moved
        // from 0 to 2, removing A gives [B,C,D], and inserting at 2 gives [B,C,A,D].
        if (sortingImageAdapter != null && (queueList = sortingImageAdapter.imageQueue) != null) {
            remove = queueList.remove(fromPosition);
        } else {
            remove = null;
        }
        SortingImageAdapter sortingImageAdapter2 = manualSortDialogFragment.adapter;
        if (sortingImageAdapter2 != null) {
            ArrayList<ImageQueue> queueList2 = sortingImageAdapter2.imageQueue;
            if (queueList2 != null) {
                // Throws NullPointerException if nothing was removed above but a list is present
                // now.
                Intrinsics.checkNotNull(remove);
                queueList2.add(toPosition, remove);
            }
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        Intrinsics.checkNotNull(adapter);
        // notifyItemMoved animates the row. The notifyItemChanged calls and the range refresh
        // below bind again every row between the two positions, because those rows changed index.
        adapter.notifyItemMoved(fromPosition, toPosition);
        SortingImageAdapter sortingImageAdapter3 = manualSortDialogFragment.adapter;
        if (sortingImageAdapter3 != null) {
            sortingImageAdapter3.notifyItemChanged(fromPosition);
        }
        SortingImageAdapter sortingImageAdapter4 = manualSortDialogFragment.adapter;
        if (sortingImageAdapter4 != null) {
            sortingImageAdapter4.notifyItemChanged(toPosition);
        }
        // The range always starts at the smaller position and includes both ends. A move from 0 to
        // 2 refreshes 3 rows starting at 0; a move from 3 to 1 refreshes 3 rows starting at 1.
        if (fromPosition < toPosition) {
            SortingImageAdapter sortingImageAdapter5 = manualSortDialogFragment.adapter;
            if (sortingImageAdapter5 != null) {
                sortingImageAdapter5.notifyItemRangeChanged(fromPosition, (toPosition - fromPosition) + 1);
            }
        } else {
            SortingImageAdapter sortingImageAdapter6 = manualSortDialogFragment.adapter;
            if (sortingImageAdapter6 != null) {
                sortingImageAdapter6.notifyItemRangeChanged(toPosition, (fromPosition - toPosition) + 1);
            }
        }
        // ItemTouchHelper calls onMove for each step of a drag, so the whole list is saved once
        // per row crossed, not only when the drag ends.
        MainActivityViewModel mainActivityViewModel = manualSortDialogFragment.getViewModel();
        String pdfName = AppConfig.pdfName;
        SortingImageAdapter sortingImageAdapter7 = manualSortDialogFragment.adapter;
        if (sortingImageAdapter7 != null) {
            imageList = sortingImageAdapter7.imageQueue;
        }
        // Throws NullPointerException when the fragment has no adapter or list at this point, and
        // then nothing is saved.
        Intrinsics.checkNotNull(imageList);
        mainActivityViewModel.updateSortImageList(pdfName, imageList);
        return true;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        SortingImageAdapter.SortingViewHolder imageViewHolder = (SortingImageAdapter.SortingViewHolder) viewHolder;
        ManualSortDialogFragment manualSortDialogFragment = this.fragment;
        SortingImageAdapter sortingImageAdapter = manualSortDialogFragment.adapter;
        ArrayList<ImageQueue> queueList;
        Integer position;
        if (sortingImageAdapter != null && (queueList = sortingImageAdapter.imageQueue) != null) {
            // The index is found by taking the item at the holder's layout position and looking it
            // up with indexOf, which returns the first element equal to it.
            position = queueList.indexOf(queueList.get(imageViewHolder.getLayoutPosition()));
        } else {
            position = null;
        }
        Intrinsics.checkNotNull(position);
        int indexOf = position;
        SortingImageAdapter sortingImageAdapter2 = manualSortDialogFragment.adapter;
        if (sortingImageAdapter2 != null) {
            ArrayList<ImageQueue> queueList2 = sortingImageAdapter2.imageQueue;
            if (queueList2 != null) {
                // The item is removed at the holder's adapter position, while the removal is
                // announced at the index found above.
                queueList2.remove(imageViewHolder.getAdapterPosition());
            }
        }
        SortingImageAdapter sortingImageAdapter3 = manualSortDialogFragment.adapter;
        if (sortingImageAdapter3 != null) {
            sortingImageAdapter3.notifyItemRangeRemoved(indexOf, 1);
        }
    }

    public ReorderCallback(ManualSortDialogFragment manualSortDialogFragment) {
        super();
        this.fragment = manualSortDialogFragment;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Drag in all four directions, no swipe.
        return 983055;
    }
}
