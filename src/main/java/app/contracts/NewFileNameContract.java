package app.contracts;

/** Makes the name for a copied audio file (NewFileNameUseCase). */
public interface NewFileNameContract {
}
