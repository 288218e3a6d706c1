package unnamed;

public final class ParserFactory implements EnumLiteMap<ZuluSection.Kind> {
}
