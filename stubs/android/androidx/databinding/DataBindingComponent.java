/*
 * STAND-IN for androidx.databinding:databinding-runtime, which no registry here serves: only what the
 * app's binding classes and their callers use.
 */
package androidx.databinding;

/**
 * Carries binding adapters in a real build; this app binds none through it.
 */
public interface DataBindingComponent {
}
