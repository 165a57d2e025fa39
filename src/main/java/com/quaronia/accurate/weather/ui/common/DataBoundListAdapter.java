/*
 * RecyclerView adapter that binds items of type T through a data-binding object V that subclasses
 * create. submitList computes a DiffUtil diff between the old and new list on AsyncTask's thread
 * pool and applies it in onPostExecute, while setData replaces the list at once with a full
 * refresh. Both bump a shared version counter, so a diff that finishes after a newer submission is
 * dropped.
 */
package com.quaronia.accurate.weather.ui.common;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DataBoundListAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<DataBoundViewHolder<V>> {

  @Nullable protected List<T> items;

  /**
   * Incremented by every submitList and setData call; a background diff applies only if the
   * counter still equals the value it captured. E.g. submit A (version 1), then B (version 2): A's
   * diff sees 2 != 1 and is discarded.
   */
  private int updateVersion = 0;

  /**
   * Uses List.indexOf, so matching is by equals; returns -1 when there is no list or no match.
   */
  public int findPosition(T t) {
    return items != null ? items.indexOf(t) : -1;
  }

  @Override
  public final void onBindViewHolder(DataBoundViewHolder<V> holder, int position) {
    bind(holder.binding, items.get(position));
    // Runs pending bindings now rather than on the next frame, so the row is measured with its new
    // data.
    holder.binding.executePendingBindings();
  }

  protected abstract void bind(V binding, T item);

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @NonNull
  protected abstract V createBinding(ViewGroup parent);

  @Override
  public final DataBoundViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
    V binding = createBinding(parent);
    return new DataBoundViewHolder<>(binding);
  }

  @SuppressLint("StaticFieldLeak")
  @MainThread
  public void submitList(List<T> newList) {
    final int version = ++updateVersion;
    final List<T> oldList = items;
    // Null-to-list and list-to-null need no diff: the first sets the list with a full refresh, the
    // second reports every old row removed; null to null does nothing.
    if (oldList == null) {
      if (newList == null) {
        return;
      }

      items = newList;
      notifyDataSetChanged();
    } else if (newList == null) {
      int size = oldList.size();
      items = null;
      notifyItemRangeRemoved(0, size);
    } else {
      // 版本号不一样，说明已经有新的提交进来了，就把前面的旧的给取消了
      new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
        @Override
        protected DiffUtil.DiffResult doInBackground(Void... voids) {
          return DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
              return oldList.size();
            }

            @Override
            public int getNewListSize() {
              return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
              T oldItem = oldList.get(oldItemPosition);
              T newItem = newList.get(newItemPosition);

              return DataBoundListAdapter.this.areItemsTheSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
              T oldItem = oldList.get(oldItemPosition);
              T newItem = newList.get(newItemPosition);

              return DataBoundListAdapter.this.areContentsTheSame(oldItem, newItem);
            }
          });
        }

        @Override
        protected void onPostExecute(DiffUtil.DiffResult diffResult) {
          if (version != updateVersion) {
            return;
          }

          // The list is swapped only here, after the diff, so items keeps the old positions while
          // the diff runs in the background.
          items = newList;
          diffResult.dispatchUpdatesTo(DataBoundListAdapter.this);
        }
      }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
  }

  public void setData(List<T> newList) {
    // Advancing the version invalidates diffs still in flight, so none of them can match a
    // later counter value.
    updateVersion++;
    items = newList;
    notifyDataSetChanged();
  }

  protected abstract boolean areItemsTheSame(T oldItem, T newItem);

  protected abstract boolean areContentsTheSame(T oldItem, T newItem);
}
