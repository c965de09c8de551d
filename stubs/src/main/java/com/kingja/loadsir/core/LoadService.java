// Stand-in for LoadSir 1.3.x (com.kingja.loadsir.core.LoadService), not served by any registry.
// The app only declares a field of this type.
package com.kingja.loadsir.core;

public class LoadService<T> {
}
