/*
 * Tests the complete filter's adapters on their own, without the dialog, and checks that a
 * FuelFilter survives Java serialization. Each adapter test creates one holder and binds it more
 * than once, as RecyclerView does when it reuses a holder. The holder keeps whatever the previous
 * bind set, so the checks read what is left after the last bind.
 */
package quaterix.com.br.motorista.gasnetwork

import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import quaterix.com.br.motorista.model.gasstation.FuelFilter
import quaterix.com.br.motorista.model.gasstation.FuelFlagsResponse
import quaterix.com.br.motorista.model.gasstation.GroupFilter
import quaterix.com.br.motorista.model.gasstation.SubGroupResponse
import quaterix.com.br.motorista.ui.gasnetwork.adapter.FuelFlagAdapter
import quaterix.com.br.motorista.ui.gasnetwork.adapter.ProductSubTypeFilterAdapter
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** The complete filter's pieces: its flag and sub-type rows as a scroll rebinds them, and the filter it builds. */
@RunWith(RobolectricTestRunner::class)
class GasFilterPiecesTest {

    /**
     * The application context from Robolectric is passed where the adapters take a context.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every call builds a fresh parent for onCreateViewHolder.
     */
    private val parent get() = FrameLayout(app)

    @Test
    fun aFlagRowRecycledFromOutrosShowsTheBrandLogo() {
        val adapter = FuelFlagAdapter(listOf(FuelFlagsResponse(7, "OUTROS", false), FuelFlagsResponse(1, "SHELL", false)), app)
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        // The holder is bound first to the flag at index 0 and then to the one at index 1. The
        // second bind must undo the first, leaving the logo shown and the title hidden.
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, holder.binding.itemFuelFlagLogo.visibility)
        assertEquals(View.GONE, holder.binding.itemFuelFlagTitle.visibility)
    }

    @Test
    fun anUncheckedPreselectedSubTypeStaysUncheckedWhenRebound() {
        // Subtype 101 starts preselected through the second argument. One click unchecks it, and
        // the rebind must not check it again from that preselection.
        val adapter = ProductSubTypeFilterAdapter(listOf(SubGroupResponse(101, 100, "Óleo 5W30", false)), listOf(101L), app)
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        holder.itemView.performClick()
        adapter.onBindViewHolder(holder, 0)
        assertFalse(holder.binding.itemProductSubtypeFilterCheckbox.isChecked)
        // The unchecked subtype is also left out of what the adapter reports as selected.
        assertEquals(emptyList<Long>(), adapter.getSelectedProducts())
    }

    @Test
    fun aFilterWithAGroupIsSerializedWhole() {
        val filter = FuelFilter(listOf(3L), null, listOf(GroupFilter(listOf(101L), 100)))
        // Java serialization needs every object in the graph to be serializable, the nested
        // GroupFilter list included. Otherwise writeObject throws NotSerializableException here.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(filter) } }.toByteArray()
        // The comparison uses FuelFilter's equals, so the fuel ids and the group's ids and parent
        // id must all come back unchanged.
        assertEquals(filter, ObjectInputStream(bytes.inputStream()).readObject())
    }
}
