// Stand-in for kotterknife (not served): views bound by id, looked up on first use.
package kotterknife

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

private class Lazy<T, V>(private val find: (T) -> V?) : ReadOnlyProperty<T, V> {
    private var value: V? = null

    /**
     * Unlike kotterknife's message, this stub's error message names the property but not the view
     * id.
     */
    override fun getValue(thisRef: T, property: KProperty<*>): V =
        value ?: (find(thisRef) ?: throw IllegalStateException("View for '${property.name}' not found.")).also { value = it }
}

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = Lazy { it.findViewById<V>(id) }

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    Lazy { it.itemView.findViewById<V>(id) }
