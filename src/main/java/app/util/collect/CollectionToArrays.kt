package app.util.collect

private val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

// Largest capacity the growth below will request
private const val MAX_SIZE = Int.MAX_VALUE - 2

fun Collection<*>.toArray(): Array<Any?> {
  val size = size
  if (size == 0) {
    return EMPTY_ARRAY;
  }
  val itr = iterator()
  // The reported size can disagree with what the iterator yields, so emptiness is checked again
  // here.
  if (!itr.hasNext()) {
    return EMPTY_ARRAY;
  }
  var elements = arrayOfNulls<Any?>(size)
  var currentSize = 0
  while (true) {
    elements[currentSize++] = itr.next()
    if (currentSize >= elements.size) {
      if (!itr.hasNext()) {
        return elements
      }
      // Natural growing 1.5x rate
      var newCapacity = (currentSize * 3 + 1) ushr 1
      // but avoid 32-bit integer overflow
      if (newCapacity <= currentSize) {
        // Once MAX_SIZE is reached there is no larger capacity left to request.
        if (currentSize >= MAX_SIZE) {
          throw OutOfMemoryError()
        }
        newCapacity = MAX_SIZE
      }
      elements = elements.copyOf(newCapacity)
    } else if (!itr.hasNext()) {
      // The collection held fewer elements than its size claimed, so trim to the real count, e.g.
      // size 5 with 3 elements gives length 3.
      return elements.copyOf(currentSize)
    }
  }
}

/**
 * Copies the elements into [into] when they fit, else into a new array of the same component type.
 */
fun Collection<*>.toArrayInto(into: Array<Any?>): Array<Any?> {
  val size = size
  if (size == 0) {
    if (into.size > 0) {
      into[0] = null
    }
    return into
  }
  val itr = iterator()
  if (!itr.hasNext()) {
    if (into.size > 0) {
      into[0] = null
    }
    return into
  }
  var elements: Array<Any?> = if (size <= into.size) {
    into
  } else {
    // Keeps the runtime component type of into, so a typed array yields one of the same type.
    java.lang.reflect.Array.newInstance(into.javaClass.componentType, size) as Array<Any?>
  }
  var currentSize = 0
  while (true) {
    elements[currentSize++] = itr.next()
    if (currentSize >= elements.size) {
      if (!itr.hasNext()) {
        return elements
      }
      // Natural growing 1.5x rate
      var newCapacity = (currentSize * 3 + 1) ushr 1
      // but avoid 32-bit integer overflow
      if (newCapacity <= currentSize) {
        if (currentSize >= MAX_SIZE) {
          throw OutOfMemoryError()
        }
        newCapacity = MAX_SIZE
      }
      elements = elements.copyOf(newCapacity)
    } else if (!itr.hasNext()) {
      if (elements === into) {
        // Mark the end of the copied elements
        into[currentSize] = null
        return into
      }
      return elements.copyOf(currentSize)
    }
  }
}
