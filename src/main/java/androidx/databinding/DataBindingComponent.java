package androidx.databinding;

/** Generated per app by the data binding compiler; empty while every BindingAdapter is static. */
public interface DataBindingComponent {
}
