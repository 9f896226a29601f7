/*
 * Static entry points that each pass their arguments unchanged to the static method of the same
 * name on SequenceOperations, SequenceBuilders or SequenceFactories, and return its result.
 * Callers can reach all of them through this one class. It adds no logic, state or checks of its
 * own, so nulls and failures behave as in the target method.
 */
package com.hw.hanvonpentech;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

@Metadata(bv={1, 0, 3}, d1={"com/hw/hanvonpentech/bl1", "com/hw/hanvonpentech/cl1", "com/hw/hanvonpentech/dl1", "com/hw/hanvonpentech/el1", "com/hw/hanvonpentech/fl1"}, d2={}, k=4, mv={1, 4, 0})
public final class SequencesKt
  extends SequenceOperations
{
  // The constructor is private, so the class is used only through its static methods.
  private SequencesKt() {}
  
  @NotNull
  public static <T> Iterable<T> G(@NotNull Sequence<? extends T> sequence)
  {
    // The call names SequenceOperations explicitly, even though this class extends it.
    return SequenceOperations.G(sequence);
  }
  
  @NotNull
  public static <T> HashSet<T> U2(@NotNull Sequence<? extends T> sequence)
  {
    return SequenceOperations.U2(sequence);
  }
  
  // All nine parameters are passed through in order, mask and marker included. IOException is
  // declared, so callers must catch it or declare it themselves.
  public static String V0(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker)
    throws IOException
  {
    return SequenceOperations.V0(sequence, separator, prefix, postfix, limit, truncated, transform, mask, marker);
  }
  
  @NotNull
  public static <T> List<T> V2(@NotNull Sequence<? extends T> sequence)
  {
    return SequenceOperations.V2(sequence);
  }
  
  public static <T> T W0(@NotNull Sequence<? extends T> sequence)
  {
    return SequenceOperations.W0(sequence);
  }
  
  public static <T> int Z(@NotNull Sequence<? extends T> sequence)
  {
    return SequenceOperations.Z(sequence);
  }
  
  @NotNull
  public static <T, R> Sequence<R> b1(@NotNull Sequence<? extends T> sequence, @NotNull Function1<? super T, ? extends R> transform)
  {
    return SequenceOperations.b1(sequence, transform);
  }
  
  @NotNull
  @SinceKotlin(version="1.3")
  public static <T> Iterator<T> d(@NotNull @BuilderInference Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block)
  {
    // d and e take the same block type and differ only in what they return, an Iterator or a
    // Sequence. The block takes a SequenceScope and a Continuation.
    return SequenceBuilders.d(block);
  }
  
  @NotNull
  @SinceKotlin(version="1.3")
  public static <T> Sequence<T> e(@NotNull @BuilderInference Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block)
  {
    return SequenceBuilders.e(block);
  }
  
  @NotNull
  public static <T> Sequence<T> h(@NotNull Iterator<? extends T> iterator)
  {
    return SequenceFactories.h(iterator);
  }
  
  @NotNull
  public static <T> Sequence<T> i(@NotNull Sequence<? extends T> sequence)
  {
    return SequenceFactories.i(sequence);
  }
  
  @NotNull
  public static <T> Sequence<T> j()
  {
    return SequenceFactories.j();
  }
  
  @LowPriorityInOverloadResolution
  @NotNull
  public static <T> Sequence<T> o(@Nullable2 T seed, @NotNull Function1<? super T, ? extends T> nextFunction)
  {
    // The seed here is marked nullable, while nextFunction is not. q below takes a ResultSource as
    // its seed instead of a plain value.
    return SequenceFactories.o(seed, nextFunction);
  }
  
  @NotNull
  public static <T> Sequence<T> q(@NotNull ResultSource<? extends T> seedFunction, @NotNull Function1<? super T, ? extends T> nextFunction)
  {
    return SequenceFactories.q(seedFunction, nextFunction);
  }
}
