/*
 * Saves and reads text files under a root directory, nested by type and then by name. Spring
 * injects the root from the adventure.file-path property through an instance setter into a static
 * field. The static methods therefore work only after Spring has created this component.
 */
package com.example.adventure.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/* 文本按 根目录(adventure.file-path)/type/name 存为文件 */
@Component
public class FileOpsUtil {
    private static final Logger logger = LoggerFactory.getLogger(FileOpsUtil.class);

    private static String filePath;

    @Value("${adventure.file-path}")
    public void setFilePath(String path) {
        filePath = path;
    }

    public static void saveFile(String content, String name, String type) {
        try {
            Path file = Paths.get(filePath, type, name);
            // Creates the type directory if it is missing, so the first save for a new type
            // succeeds.
            Files.createDirectories(file.getParent());
            // Writes UTF-8 and replaces any existing file of that name.
            Files.writeString(file, content);
        } catch (IOException e) {
            // A failed write is only logged; the caller is not told.
            logger.error(e.getMessage());
        }
    }

    /**
     * 没有该文件时返回空字符串
     */
    public static String getFile(String name, String type) throws IOException {
        Path file = Paths.get(filePath, type, name);
        return Files.exists(file) ? Files.readString(file) : "";
    }
}
