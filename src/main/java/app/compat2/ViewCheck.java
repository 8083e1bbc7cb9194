/*
 * Declares an interface whose single method tests a View, plus an abstract CheckBase and seven
 * empty final subclasses that carry no state or behaviour.
 */
package app.compat2;

import android.view.View;

public interface ViewCheck {
  boolean matchesView(View view);

  abstract class CheckBase {
  }

  final class EmptyCheckA extends CheckBase {
  }
  final class EmptyCheckB extends CheckBase {
  }
  final class EmptyCheckC extends CheckBase {
  }
  final class EmptyCheckD extends CheckBase {
  }
  final class EmptyCheckE extends CheckBase {
  }
  final class EmptyCheckF extends CheckBase {
  }
  final class EmptyCheckG extends CheckBase {
  }
}
