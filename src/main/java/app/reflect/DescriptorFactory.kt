/*
 * Builds a CallableImpl for a descriptor through the two overrides of l_2. An x_2 is wrapped in a
 * FunctionImpl, while g picks one of six property classes from how many of l0() and t0() are
 * non-null and from the flag r0() returns. Every result is tied to the container passed in.
 */
package app.reflect

import bs.o0_2
import bs.x_2
import es.l_2

internal open class DescriptorFactory(private val container: DeclarationContainer) : l_2<CallableImpl, Unit>() {

    override fun b(descriptor: x_2, data: Unit): CallableImpl = FunctionImpl(container, descriptor)

    override fun g(descriptor: o0_2, data: Unit): CallableImpl {
        val dispatchReceiver = descriptor.l0()
        val extensionReceiver = descriptor.t0()
        // The count is always 0, 1 or 2; for example, a null l0() and a non-null t0() give 1,
        // which selects a OneReceiver class.
        val receiverCount = (if (dispatchReceiver == null) 0 else 1) + (if (extensionReceiver == null) 0 else 1)
        // A true r0() selects the Mutable variants. The else branches give null, and the throw
        // turns that into a ReflectionError naming the descriptor.
        return if (descriptor.r0()) {
            when (receiverCount) {
                0 -> MutableStaticPropertyImpl(container, descriptor)
                1 -> MutableOneReceiverPropertyImpl(container, descriptor)
                2 -> MutableTwoReceiverPropertyImpl(container, descriptor)
                else -> null
            }
        } else {
            when (receiverCount) {
                0 -> StaticPropertyImpl(container, descriptor)
                1 -> OneReceiverPropertyImpl(container, descriptor)
                2 -> TwoReceiverPropertyImpl(container, descriptor)
                else -> null
            }
        } ?: throw ReflectionError("Unsupported property: $descriptor")
    }
}
