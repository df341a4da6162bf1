package app.model;

public class KeyValue {
}
